package dornetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AvatarUI_jButton1_actionAdapter implements ActionListener {
    AvatarUI adaptee;

    AvatarUI_jButton1_actionAdapter(AvatarUI adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
