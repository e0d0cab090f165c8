package dornetec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/*
    This class shows one user's avatar: the user's name, its status and, as its background, its colour.
 */
public class Avatar extends JPanel {

    // Names of AvatorStatus's codes: the statuses from STATUS_NORMAL, the colours from COLOR_GREEN
    static final String[] statusNames = { "Normal", "Smile", "Raise Hand", "Grin", "Frown" };
    static final String[] colorNames = { "Green", "Red", "Grey" };
    static final Color[] colors = { Color.green, Color.red, Color.lightGray };

    JLabel jNameLabel = new JLabel();
    JLabel jStatusLabel = new JLabel();
    BorderLayout borderLayout1 = new BorderLayout();
    UserContext user;

    public Avatar( UserContext theUser ) {
        try {
            user = theUser;
            jbInit();
            // The avatar is registered with the user only after jbInit succeeds; on an exception
            // it is printed and left unregistered.
            user.setAvatar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.setBorder(BorderFactory.createRaisedBevelBorder());
        this.setPreferredSize(new Dimension(135, 60));
        // Starts on grey: the offset of COLOR_GREY from COLOR_GREEN indexes colors the same way
        // processEvent does.
        this.setBackground(colors[AvatorStatus.COLOR_GREY.intValue() - AvatorStatus.COLOR_GREEN.intValue()]);
        jNameLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        jNameLabel.setHorizontalAlignment(SwingConstants.CENTER);
        jNameLabel.setText(user.getFirstname() + " " + user.getLastname());
        jStatusLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jStatusLabel.setHorizontalAlignment(SwingConstants.CENTER);
        jStatusLabel.setText(statusNames[AvatorStatus.STATUS_NORMAL.intValue()]);
        this.add(jNameLabel, BorderLayout.CENTER);
        this.add(jStatusLabel, BorderLayout.SOUTH);
    }

    /*
        Changes the status or the colour to the code in state (see AvatorStatus), and writes it
        to the teacher's or the students' output. A state that is no code changes nothing.
     */
    public void processEvent( String state ) {
        // A state that is not an integer throws NumberFormatException to the caller; only integers
        // outside both ranges are ignored.
        int code = Integer.parseInt(state.trim());
        String name;

        // Status codes must run without gaps from STATUS_NORMAL to STATUS_FROWN in the order of
        // statusNames, and colour codes likewise in the order of colorNames and colors.
        if (code >= AvatorStatus.STATUS_NORMAL.intValue() && code <= AvatorStatus.STATUS_FROWN.intValue()) {
            name = statusNames[code - AvatorStatus.STATUS_NORMAL.intValue()];
            jStatusLabel.setText(name);
        } else if (code >= AvatorStatus.COLOR_GREEN.intValue() && code <= AvatorStatus.COLOR_GREY.intValue()) {
            name = colorNames[code - AvatorStatus.COLOR_GREEN.intValue()];
            this.setBackground(colors[code - AvatorStatus.COLOR_GREEN.intValue()]);
        } else {
            return;
        }

        // Teachers write to the teacher's area and every other user type to the students'; the
        // text written is the name just shown.
        JTextArea output = (user.getUserType() == UserContext.teacher) ? AvatarUI.jTeacherTextArea : AvatarUI.jStudentTextArea;
        output.append(user.getFirstname() + " " + user.getLastname() + ": " + name + "\n");
    }
}
