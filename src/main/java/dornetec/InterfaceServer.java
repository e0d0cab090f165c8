package dornetec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

/*
    This class serves the messages of the classroom's dispatcher over TCP. Each message is one
    line (see KeyValueList); it is handed to componentMy, and its reply is written back as one line.
 */
public class InterfaceServer {

    public static final int PORT = 7999;

    private ComponentBase component = new componentMy();

    /*
        Serves one connection after another until the program ends
     */
    public void run() {
        try {
            ServerSocket serverSocket = new ServerSocket(PORT);
            System.out.println("Serving classroom messages on port " + PORT);
            while (true) {
                // Connections are served one at a time, so a second client waits until the first
                // closes its connection.
                serve(serverSocket.accept());
            }
        } catch (IOException e) {
            // A failure to bind or accept ends run, and nothing restarts the server.
            System.out.println("Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /*
        Answers each line of the connection until the client closes it
     */
    private void serve( Socket socket ) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            // Auto-flush sends each reply at once, which a client waiting for it before sending
            // its next line needs.
            PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"), true);
            String line;

            while ((line = in.readLine()) != null) {
                // A line that fails to decode or process still gets a reply, an empty line, so
                // every request line gets exactly one reply line.
                String reply = "";
                try {
                    reply = component.processMsg(KeyValueList.decode(line)).toString();
                } catch (Exception e) {
                    System.out.println("Cannot handle message \"" + line + "\": " + e);
                }
                out.println(reply);
            }
        } catch (IOException e) {
            System.out.println("Exception: " + e.getMessage());
        }
    }
}
