/*
 * One short example of the library, run against the stand-in event server in stubs/ (see README):
 * java -cp "target/classes:$(cat target/classpath.txt)" -Deventapi.url=http://127.0.0.1:8080 example/Example.java LOGIN PASSWORD
 */
import com.drareren.startechup.jsfm2021.network.api.EventApi;
import com.drareren.startechup.jsfm2021.network.api.Resource;
import com.drareren.startechup.jsfm2021.network.api.model.LoginResponse;
import com.drareren.startechup.jsfm2021.network.data.model.Faculty;
import com.drareren.startechup.jsfm2021.network.data.model.File;
import com.drareren.startechup.jsfm2021.network.data.model.Session;

import java.io.IOException;
import java.util.List;

/**
 * Logs in with the login and password passed as the two arguments, then uses the returned sign
 * hash to list sessions, faculty and the attendee's files, and posts one evaluation of the first
 * session. The splash request takes no hash, so it runs first. Every call after the login takes
 * the hash, so the login has to come first.
 */
public class Example {
    public static void main(String[] args) throws IOException {
        EventApi api = EventApi.PROVIDER.createApi();
        System.out.println("Splash image: " + api.getSplash().execute().body().getImage());

        // Needs both arguments; with fewer, args[1] throws ArrayIndexOutOfBoundsException before
        // any login request is sent.
        LoginResponse login = api.postLogin(args[0], args[1], null).execute().body();
        // A refused login comes back as a body carrying an error message, not as a failed HTTP
        // status (the stub answers 200 with ERRORMSG), so the message is checked before the hash
        // is used.
        if (login.getErrorMsg() != null) {
            System.out.println("Login refused: " + login.getErrorMsg());
            return;
        }
        String hash = login.getSignHash();
        System.out.println("Logged in: " + login.getFirstName() + " " + login.getLastName());

        List<Session> sessions = api.getSessions(hash).execute().body().getSessions();
        for (Session session : sessions) {
            System.out.println("Session: " + session.getTitle());
        }
        for (Faculty faculty : api.getFaculties(hash).execute().body()) {
            System.out.println("Faculty: " + faculty.getFirstName() + " " + faculty.getLastName());
        }
        for (File file : api.getAttendee(hash).execute().body().getFiles()) {
            System.out.println("File: " + file.getName() + " " + file.getUrl());
        }

        // Throws IndexOutOfBoundsException when the session list is empty; only the HTTP status of
        // the reply is read, not its body.
        int code = api.postEvaluation("session", String.valueOf(sessions.get(0).getId()), 5, "Clear and useful", hash, "example-device").execute().code();
        System.out.println("Evaluation sent: HTTP " + code);
        System.out.println("Sessions resource: " + Resource.FACTORY.success(sessions).getStatus());
    }
}
