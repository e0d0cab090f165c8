package dornetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoginUI_jExitButton_actionAdapter implements ActionListener {
    LoginUI adaptee;

    LoginUI_jExitButton_actionAdapter(LoginUI adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jExitButton_actionPerformed(e);
    }
}
