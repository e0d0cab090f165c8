package dornetec;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LoginUI extends JDialog {

    JPanel jPanel1 = new JPanel();
    JLabel jFirstNameLabel = new JLabel();
    JLabel jLastNameLabel = new JLabel();
    XYLayout xYLayout1 = new XYLayout();
    JLabel jPasswordLabel = new JLabel();
    JTextField jFirstName = new JTextField();
    JTextField jLastName = new JTextField();
    JPasswordField jPasswordField = new JPasswordField();
    JButton jOKButton = new JButton();
    JButton jExitButton = new JButton();
    JLabel jLabel1 = new JLabel();
    AvatarUI avatarUI; // handle to the main window

    public LoginUI( AvatarUI theAvatarUI ) {
        try {
            avatarUI = theAvatarUI;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        jFirstNameLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jFirstNameLabel.setText("First Name");
        jLastNameLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jLastNameLabel.setText("Last Name");
        jPanel1.setLayout(xYLayout1);
        jPasswordLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jPasswordLabel.setText("Password");
        jOKButton.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jOKButton.setBorder(BorderFactory.createRaisedBevelBorder());
        jOKButton.setDebugGraphicsOptions(0);
        jOKButton.setText("OK");
        jOKButton.addActionListener(new LoginUI_jOKButton_actionAdapter(this));
        jExitButton.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jExitButton.setBorder(BorderFactory.createRaisedBevelBorder());
        jExitButton.setText("Exit");
        jExitButton.addActionListener(new LoginUI_jExitButton_actionAdapter(this));
        jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jLabel1.setToolTipText("");
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setText("Please enter your First Name, Last Name, and Password");
        jFirstName.setText("");
        jLastName.setText("");
        jPasswordField.setText("");
        jPanel1.setMaximumSize(new Dimension(500, 230));
        jPanel1.setMinimumSize(new Dimension(500, 230));
        jPanel1.setPreferredSize(new Dimension(500, 230));
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jFirstNameLabel, new XYConstraints(99, 82, -1, -1));
        jPanel1.add(jLastNameLabel, new XYConstraints(98, 111, -1, -1));
        jPanel1.add(jPasswordLabel, new XYConstraints(98, 140, -1, -1));
        jPanel1.add(jFirstName, new XYConstraints(171, 83, 271, 16));
        jPanel1.add(jLastName, new XYConstraints(171, 111, 271, 16));
        jPanel1.add(jExitButton, new XYConstraints(105, 183, 110, 31));
        jPanel1.add(jLabel1, new XYConstraints(0, 14, 511, 47));
        jPanel1.add(jOKButton, new XYConstraints(330, 181, 107, 31));
        jPanel1.add(jPasswordField, new XYConstraints(171, 138, 271, 16));
        this.setModal(true);
    }

    void jExitButton_actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(this, "You are now exiting the Virtual Classroom.");
        System.exit(0);
    }

    void jOKButton_actionPerformed(ActionEvent e) {
        if ( jFirstName.getText().trim().isEmpty() || jLastName.getText().trim().isEmpty() || new String(jPasswordField.getPassword()).trim().isEmpty() ) {
            JOptionPane.showMessageDialog(this, "Please enter your first name, last name, and password to login.");
            return;
        }

        UserContext user = Authentication.getInstance().isUserValid(jFirstName.getText().trim(), jLastName.getText().trim(), new String(jPasswordField.getPassword()));
        if (user == null) {
            JOptionPane.showMessageDialog(this, "Login failed. Please try again.");
        } else {
            UserManager.currentUser = user;
            avatarUI.loadAllUsers();
            avatarUI.setVisible(true);
            this.removeAll();
            this.setVisible(false);
        }
    }
}
