package dornetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoginUI_jOKButton_actionAdapter implements ActionListener {
    LoginUI adaptee;

    LoginUI_jOKButton_actionAdapter(LoginUI adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jOKButton_actionPerformed(e);
    }
}
