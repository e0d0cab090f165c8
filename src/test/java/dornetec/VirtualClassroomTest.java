/*
 * Starts the program once on a daemon thread, waits for its login dialog, then drives it through
 * Swing and through the TCP port that InterfaceServer serves. The tests share state and depend on
 * their name order: test2 logs in Mary Smith, test3 expects empty text areas apart from its own
 * lines, and test4 replaces the whole class. The helpers poll windows and retry connections
 * because the program starts in the background.
 */
package dornetec;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/*
    The program is started once, as main does, and its jobs are run in order on it:
    start, login, avatars, then the classroom's messages.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VirtualClassroomTest {

    /**
     * Replies must match character for character, because KeyValueList.toString writes the pairs
     * in the order they were added, joined by ';'.
     */
    static final String SUCCESS = "MsgID=6;Description=Operation Acknowlege;Operation=success";
    static final String FAILURE = "MsgID=6;Description=Operation Acknowlege;Operation=failure";

    /**
     * The login dialog that startProgram found. Every test uses this same dialog.
     */
    static LoginUI login;

    @BeforeClass
    public static void startProgram() throws Exception {
        // The daemon flag lets the JVM end after the tests even while this thread is still
        // running.
        Thread main = new Thread(() -> new AvatarUI());
        main.setDaemon(true);
        main.start();
        // Every test fails here if no login dialog shows within about ten seconds.
        login = (LoginUI)showing(LoginUI.class);
    }

    /*
        Waits for a window of this class to show
     */
    static Window showing( Class<?> type ) throws InterruptedException {
        // 100 polls, 100 ms apart, give about ten seconds.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing())
                    return window;
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /*
        Fills the login dialog and presses OK; returns the message it shows, closed again, or null when the dialog closes.
     */
    static String pressOK( String first, String last, String password ) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            login.jFirstName.setText(first);
            login.jLastName.setText(last);
            login.jPasswordField.setText(password);
        });
        // invokeLater, not invokeAndWait: if the click opens a modal message dialog, the click
        // does not return until that dialog closes, so waiting for it here would hang.
        SwingUtilities.invokeLater(() -> login.jOKButton.doClick());
        // The loop ends when the login dialog hides, which means the login succeeded, or after
        // about ten seconds; both lead to null.
        for (int i = 0; i < 100 && login.isShowing(); i++) {
            for (Window window : Window.getWindows()) {
                // A JOptionPane dialog holds the option pane as its content pane's first
                // component.
                if (window.isShowing() && window instanceof JDialog
                        && ((JDialog)window).getContentPane().getComponent(0) instanceof JOptionPane) {
                    JOptionPane pane = (JOptionPane)((JDialog)window).getContentPane().getComponent(0);
                    // Setting a value closes the option pane's dialog, so the next pressOK starts
                    // with no message showing.
                    SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
                    return (String)pane.getMessage();
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /*
        Sends the lines on one connection and returns the reply to each
     */
    static String[] send( String... lines ) throws Exception {
        Socket socket = null;
        // Retries because the server may not be listening yet; the 51st failure, after about five
        // seconds, is rethrown.
        for (int i = 0; socket == null; i++) {
            try {
                socket = new Socket("localhost", InterfaceServer.PORT);
            } catch (java.net.ConnectException e) {
                if (i == 50)
                    throw e;
                Thread.sleep(100);
            }
        }
        try (Socket connection = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            // With auto-flush, println sends each line at once. readLine then waits for its reply,
            // so the lines are handled one after another on one connection.
            PrintWriter out = new PrintWriter(connection.getOutputStream(), true);
            String[] replies = new String[lines.length];
            for (int i = 0; i < lines.length; i++) {
                out.println(lines[i]);
                replies[i] = in.readLine();
            }
            return replies;
        }
    }

    /**
     * A status event. isTeacher is "yes" or "no", and state is the number that Avatar.processEvent
     * reads.
     */
    static String event( String isTeacher, String first, String last, String state ) {
        return "MsgID=5;CourseNo=CS101;IsTeacher=" + isTeacher + ";FirstName=" + first + ";LastName=" + last + ";State=" + state;
    }

    @Test
    public void test1StartLoadsUsersAndShowsLogin() throws Exception {
        Properties file = new Properties();
        // The file has four keys per user (firstname, lastname, password, type), so size/4 is the
        // user count; for example, 8 keys mean 2 users.
        file.load(getClass().getResourceAsStream("/dornetec/dornetec.user.properties"));

        assertEquals("Virtual Classroom - Login", login.getTitle());
        assertEquals(file.size() / 4, UserManager.users.size());
        for (int i = 0; i < file.size() / 4; i++) {
            UserContext user = UserManager.getUser(file.getProperty("user." + i + ".firstname"), file.getProperty("user." + i + ".lastname"));
            assertEquals(file.getProperty("user." + i + ".password"), user.getPassword());
            if (file.getProperty("user." + i + ".type").equals("teacher"))
                assertSame(user, UserManager.teacher);
        }
        assertEquals(UserContext.teacher, UserManager.teacher.getUserType());
    }

    @Test
    public void test2LoginChecksFieldsAndPassword() throws Exception {
        // A last name of a single space must get the missing-fields message, so a blank field
        // counts as empty.
        assertEquals("Please enter your first name, last name, and password to login.", pressOK("Mary", " ", "teach"));
        assertEquals("Login failed. Please try again.", pressOK("Mary", "Smith", "wrong"));
        // An unknown name gets the same message as a wrong password.
        assertEquals("Login failed. Please try again.", pressOK("Nobody", "Smith", "teach"));
        assertTrue(login.isShowing());
        assertNull(UserManager.currentUser);

        // null here means no message showed and the dialog closed.
        assertNull(pressOK("Mary", "Smith", "teach"));
        AvatarUI ui = (AvatarUI)showing(AvatarUI.class);
        assertSame(UserManager.getUser("Mary", "Smith"), UserManager.currentUser);
        // One avatar per user, with the teacher's avatar first.
        assertEquals(UserManager.users.size(), ui.jPanel2.getComponentCount());
        assertSame(UserManager.teacher.getAvatar(), ui.jPanel2.getComponent(0));
    }

    @Test
    public void test3AvatarsFollowStatusEvents() throws Exception {
        Avatar john = UserManager.getUser("John", "Doe").getAvatar();
        Avatar mary = UserManager.teacher.getAvatar();
        assertEquals("Normal", john.jStatusLabel.getText());

        // By the assertions below, code 2 shows Raise Hand, 10 sets green and 11 sets red. Student
        // events write to the student area and teacher events to the teacher area.
        assertArrayEquals(new String[] { SUCCESS, SUCCESS, SUCCESS },
                          send(event("no", "John", "Doe", "2"), event("no", "John", "Doe", "10"), event("yes", "Mary", "Smith", "11")));
        assertEquals("Raise Hand", john.jStatusLabel.getText());
        assertEquals(Color.green, john.getBackground());
        assertEquals("John Doe: Raise Hand\nJohn Doe: Green\n", AvatarUI.jStudentTextArea.getText());
        assertEquals(Color.red, mary.getBackground());
        assertEquals("Mary Smith: Red\n", AvatarUI.jTeacherTextArea.getText());

        // Code 7 is expected to change no label, no colour and no output.
        send(event("no", "John", "Doe", "7"));
        assertEquals("Raise Hand", john.jStatusLabel.getText());
        assertEquals(Color.green, john.getBackground());
        assertEquals("John Doe: Raise Hand\nJohn Doe: Green\n", AvatarUI.jStudentTextArea.getText());
    }

    @Test
    public void test4MessagesReplaceClassAndChangeStatus() throws Exception {
        AvatarUI ui = (AvatarUI)showing(AvatarUI.class);
        // The first message 4 lacks StudentCount and fails. The complete one replaces the class. A
        // student event sent with IsTeacher=yes fails, an unknown user fails, and a line without
        // MsgID gets an empty line back.
        String[] replies = send("MsgID=4;TeacherFirst=Tom;TeacherLast=Hill",
                                "MsgID=4;TeacherFirst=Tom;TeacherLast=Hill;StudentCount=2;FirstName0=Ann;LastName0=Lee;FirstName1=Bob;LastName1=Ray",
                                event("no", "Ann", "Lee", "2"),
                                event("yes", "Ann", "Lee", "4"),
                                event("no", "Nobody", "Here", "4"),
                                "FirstName=Ann",
                                event("no", "Bob", "Ray", "1"));
        assertArrayEquals(new String[] { FAILURE, SUCCESS, SUCCESS, FAILURE, FAILURE, "", SUCCESS }, replies);

        // Tom and the two new students; Mary and John are gone.
        assertEquals(3, ui.jPanel2.getComponentCount());
        assertNull(UserManager.getUser("Mary", "Smith"));
        assertSame(UserManager.getUser("Tom", "Hill").getAvatar(), ui.jPanel2.getComponent(0));
        assertEquals("Raise Hand", UserManager.getUser("Ann", "Lee").getAvatar().jStatusLabel.getText());
        assertEquals("Smile", UserManager.getUser("Bob", "Ray").getAvatar().jStatusLabel.getText());
    }
}
