/*
 * Drives each EventApi endpoint against a MockWebServer and checks both sides of every exchange:
 * the body parsed from a canned JSON answer, and the method, path and query of the request that
 * went out. setUp starts a fresh server and points eventapi.url at it before building the API.
 * call() queues one response, runs the request synchronously and stores the recorded request,
 * which received, sent and receivedFile then inspect, so those helpers only make sense after a
 * call(). Expected query strings are compared whole, so the order of parameters is part of what is
 * tested.
 */
package com.drareren.startechup.jsfm2021.network.api;

import com.drareren.startechup.jsfm2021.network.api.model.AbstractListResponse;
import com.drareren.startechup.jsfm2021.network.api.model.LoginResponse;
import com.drareren.startechup.jsfm2021.network.api.model.MyVisit;
import com.drareren.startechup.jsfm2021.network.api.model.MyVisitsResponse;
import com.drareren.startechup.jsfm2021.network.api.model.SessionsResponse;
import com.drareren.startechup.jsfm2021.network.data.model.File;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Each call goes through EventApi.PROVIDER.createApi(), sent by eventapi.url to a MockWebServer.
 */
public class EventApiTest {
    /**
     * Every endpoint path begins with this prefix; the install call posts to it bare.
     */
    private static final String MOBILE = "/register/ext/mobile";
    /**
     * Types, themes, subthemes and categories all use the lowercase id and name keys, so this one
     * array serves all four.
     */
    private static final String TWO_NAMED = "[{\"id\":1,\"name\":\"A\"},{\"id\":2,\"name\":\"B\"}]";
    /**
     * The second visit leaves out "Locked", so only the first entry can be compared against a
     * MyVisit built with true.
     */
    private static final String TWO_VISITS = "[{\"Locked\":true,\"Id\":1,\"Notes\":\"n1\"},{\"Id\":2,\"Notes\":\"n2\"}]";

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and port.
     */
    private final MockWebServer server = new MockWebServer();
    private EventApi api;
    /**
     * Overwritten by each call(); a test that makes two calls checks the first request before
     * making the second.
     */
    private RecordedRequest request;

    @Before
    public void setUp() throws Exception {
        // The server must be started before url() can give its address, and the property must be
        // set before createApi so the new API targets this server.
        server.start();
        System.setProperty("eventapi.url", server.url("/").toString());
        api = EventApi.PROVIDER.createApi();
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps one test's server address from leaking into the next test.
        System.clearProperty("eventapi.url");
        server.shutdown();
    }

    private <T> T call(Call<T> call, String json) throws Exception {
        // The response is queued before the call runs, one per request; a Void call gets an empty
        // body.
        server.enqueue(new MockResponse().setBody(json));
        T body = call.execute().body();
        // takeRequest waits until the request has arrived, which is why the null-value test does
        // not use this helper: no request reaches the server there.
        request = server.takeRequest();
        return body;
    }

    /** Checks method, path and e=1185 of the request received, and returns its URL. */
    private HttpUrl received(String method, String path) {
        assertEquals(method, request.getMethod());
        // encodedPath excludes the query, so only the path is compared here; the query parameters
        // are checked separately.
        assertEquals(path, request.getRequestUrl().encodedPath());
        assertEquals("1185", request.getRequestUrl().queryParameter("e"));
        return request.getRequestUrl();
    }

    /** The query received, less the e=1185 that every endpoint carries. */
    private String sent(String method, String path) {
        // The replace only removes e when it is first and followed by another parameter:
        // "e=1185&type=session&id=21" becomes "type=session&id=21". HttpUrl.query() is decoded, so
        // values such as "Why?" or "Read again" are compared as written.
        return received(method, path).query().replace("e=1185&", "");
    }

    private void receivedFile(String file, String mobilehash) {
        // All the GET data endpoints share APIV5.ashx and differ only in the file parameter.
        HttpUrl url = received("GET", MOBILE + "/APIV5.ashx");
        assertEquals(file, url.queryParameter("file"));
        // queryParameter returns null for an absent key, so passing null asserts that no
        // mobilehash was sent.
        assertEquals(mobilehash, url.queryParameter("mobilehash"));
    }

    private static <T> List<String> each(List<T> items, Function<T, Object> field) {
        // String.valueOf turns Integer ids into "1" and a null into "null", so any field compares
        // as text.
        return items.stream().map(item -> String.valueOf(field.apply(item))).toList();
    }

    @Test
    public void getAbstractsListReadsEveryList() throws Exception {
        // The same five-key JSON checks each list through a different field, so the mapping of
        // every key is exercised.
        AbstractListResponse response = call(api.getAbstractsList("h"), "{\"coauthors\":[{\"id\":1,\"firstname\":\"Ann\",\"lastname\":\"Roy\"},"
                + "{\"id\":2,\"firstname\":\"Ben\",\"lastname\":\"Lo\"}],\"types\":" + TWO_NAMED + ",\"themes\":" + TWO_NAMED
                + ",\"subthemes\":" + TWO_NAMED + ",\"categories\":" + TWO_NAMED + ",\"list\":[{\"id\":7,\"title\":\"T7\"},{\"id\":8,\"title\":\"T8\"}]}");
        assertEquals(List.of("Ann Roy", "Ben Lo"), each(response.getCoAuthors(), c -> c.getFirstName() + " " + c.getLastName()));
        assertEquals(List.of("1", "2"), each(response.getCoAuthors(), c -> c.getId()));
        assertEquals(List.of("A", "B"), each(response.getTypes(), t -> t.getName()));
        assertEquals(List.of("1", "2"), each(response.getThemes(), t -> t.getId()));
        assertEquals(List.of("A", "B"), each(response.getSubthemes(), t -> t.getName()));
        assertEquals(List.of("A", "B"), each(response.getCategories(), c -> c.getName()));
        assertEquals(List.of("7 T7", "8 T8"), each(response.getList(), a -> a.getId() + " " + a.getTitle()));
        receivedFile("abstractslist", "h");
    }

    @Test
    public void getAbstracts() throws Exception {
        var book = call(api.getAbstracts("h"), "{\"title\":\"Book\",\"url\":\"u/book.pdf\"}");
        assertEquals("Book u/book.pdf", book.getTitle() + " " + book.getUrl());
        receivedFile("abstracts", "h");
    }

    @Test
    public void getFaculties() throws Exception {
        var faculties = call(api.getFaculties("h"), "[{\"Id\":1,\"Firstname\":\"Ann\",\"Lastname\":\"Roy\"},{\"Id\":2,\"Firstname\":\"Ben\",\"Lastname\":\"Lo\"}]");
        assertEquals(List.of("1 Ann Roy", "2 Ben Lo"), each(faculties, f -> f.getId() + " " + f.getFirstName() + " " + f.getLastName()));
        receivedFile("faculties", "h");
    }

    @Test
    public void getExhibitors() throws Exception {
        var exhibitors = call(api.getExhibitors("h"), "[{\"Id\":1,\"Name\":\"Lab\"},{\"Id\":2,\"Name\":\"Scan\"}]");
        assertEquals(List.of("1 Lab", "2 Scan"), each(exhibitors, e -> e.getId() + " " + e.getName()));
        receivedFile("exhibitors", "h");
    }

    @Test
    public void getInterventions() throws Exception {
        var interventions = call(api.getInterventions("h"), "[{\"Id\":1,\"Title\":\"Opening\"},{\"Id\":2,\"Title\":\"Close\"}]");
        assertEquals(List.of("1 Opening", "2 Close"), each(interventions, i -> i.getId() + " " + i.getTitle()));
        receivedFile("interventions", "h");
    }

    @Test
    public void getSessionsReadsRoomsSessionsAndTags() throws Exception {
        SessionsResponse response = call(api.getSessions("h"), "{\"Rooms\":[{\"Id\":1,\"Name\":\"Hall\"},{\"Id\":2,\"Name\":\"Room 2\"}],"
                + "\"Sessions\":[{\"Id\":5,\"Title\":\"Plenary\"},{\"Id\":6,\"Title\":\"Workshop\"}],\"Tags\":[{\"Id\":3,\"Name\":\"x\"},{\"Id\":4,\"Name\":\"y\"}]}");
        assertEquals(List.of("1 Hall", "2 Room 2"), each(response.getRooms(), r -> r.getId() + " " + r.getName()));
        assertEquals(List.of("5 Plenary", "6 Workshop"), each(response.getSessions(), s -> s.getId() + " " + s.getTitle()));
        assertEquals(List.of("3 x", "4 y"), each(response.getTags(), t -> t.getId() + " " + t.getName()));
        receivedFile("sessions", "h");
    }

    @Test
    public void getFilesAsksForTheEmptyFileName() throws Exception {
        var files = call(api.getFiles("h"), "{\"Files\":[{\"Name\":\"Programme\",\"Url\":\"u/p\"},{\"Name\":\"Map\",\"Url\":\"u/m\"}]}");
        assertEquals(List.of("Programme u/p", "Map u/m"), each(files.getFiles(), f -> f.getName() + " " + f.getUrl()));
        // An empty expected value checks that file= is sent present but empty; queryParameter
        // would give null if it were left out.
        receivedFile("", "h");
    }

    @Test
    public void getSettings() throws Exception {
        assertEquals("Days 2021", call(api.getSettings("h"), "{\"Name\":\"Days 2021\"}").getName());
        receivedFile("settings", "h");
    }

    @Test
    public void getMyVisitsReadsTheThreeLists() throws Exception {
        MyVisitsResponse visits = call(api.getMyVisits("h"), "{\"Sessions\":" + TWO_VISITS + ",\"Exhibitors\":" + TWO_VISITS + ",\"Faculties\":" + TWO_VISITS + "}");
        for (List<MyVisit> list : List.of(visits.getSessions(), visits.getExhibitors(), visits.getFaculties())) {
            assertEquals(List.of("1 n1", "2 n2"), each(list, v -> v.getId() + " " + v.getNotes()));
        }
        // This comparison relies on MyVisit's value equality, with Locked, Id and Notes in that
        // constructor order.
        assertEquals(new MyVisit(true, 1, "n1"), visits.getSessions().get(0));
        receivedFile("myvisits", "h");
    }

    @Test
    public void getPushMessagesForAndroid() throws Exception {
        var messages = call(api.getPushMessages("h"), "[{\"Id\":1,\"Message\":\"Starts\"},{\"Id\":2,\"Message\":\"Lunch\"}]");
        assertEquals(List.of("1 Starts", "2 Lunch"), each(messages, m -> m.getId() + " " + m.getMessage()));
        receivedFile("push", "h");
        // device=android is added by the endpoint itself, not by the caller.
        assertEquals("android", request.getRequestUrl().queryParameter("device"));
    }

    @Test
    public void getSplashSendsNoMobilehash() throws Exception {
        assertEquals("u/splash.png", call(api.getSplash(), "{\"Image\":\"u/splash.png\"}").getImage());
        receivedFile("splash", null);
    }

    @Test
    public void getAttendeeBySignhash() throws Exception {
        List<File> files = call(api.getAttendee("s1"), "{\"Files\":[{\"Name\":\"Badge\",\"Url\":\"u/b\"},{\"Name\":\"Invoice\",\"Url\":\"u/i\"}]}").getFiles();
        assertEquals(List.of("Badge u/b", "Invoice u/i"), each(files, f -> f.getName() + " " + f.getUrl()));
        // getAttendee goes to attendee.ashx and carries the hash as signhash, not mobilehash.
        assertEquals("s1", received("GET", MOBILE + "/attendee.ashx").queryParameter("signhash"));
    }

    @Test
    public void postEvaluation() throws Exception {
        call(api.postEvaluation("session", "21", 5, "Good", "h", "d1"), "");
        // The parameters appear in argument order, and the int 5 is sent as eval=5.
        assertEquals("type=session&id=21&eval=5&comments=Good&mobilehash=h&deviceID=d1",
                sent("POST", MOBILE + "/eval.aspx"));
    }

    @Test
    public void postCallbackDataAndFileCallbackPutTheMapInTheQuery() throws Exception {
        // A LinkedHashMap keeps form ahead of answer, so the map's entries land in a known order
        // between device=android and mobilehash.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("form", "12");
        data.put("answer", "yes");
        // Both methods must build the same request; each pass through call() queues its own
        // response and replaces the request that is checked.
        for (Call<Void> post : List.of(api.postCallbackData(data, "h", "d1"), api.postFileCallback(data, "h", "d1"))) {
            call(post, "");
            assertEquals("device=android&form=12&answer=yes&mobilehash=h&deviceID=d1",
                    sent("POST", MOBILE + "/callback.aspx"));
        }
    }

    @Test
    public void postPageReadsItsJsonBody() throws Exception {
        Object answer = call(api.postPage("d1", "home"), "{\"ok\":true,\"count\":2}");
        // Gson reads a JSON object into a Map when the target is Object, and every number becomes
        // a Double, hence 2.0 for "count":2.
        assertEquals(Map.of("ok", true, "count", 2.0), answer);
        HttpUrl url = received("POST", MOBILE + "/callback.aspx");
        assertEquals("home", url.queryParameter("page"));
        assertEquals("d1", url.queryParameter("deviceID"));
    }

    @Test
    public void uploadSelfieSendsTheFilePart() throws Exception {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "me.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg")));
        call(api.uploadSelfie(part, "h", "d1"), "");
        HttpUrl url = received("POST", MOBILE + "/selfie.aspx");
        assertEquals("h", url.queryParameter("mobilehash"));
        assertEquals("d1", url.queryParameter("deviceID"));
        // Only the start of the header is checked, because it ends with a boundary that changes
        // from one request to the next.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        // Reading the body drains it, so it can be read only once per request.
        assertTrue(request.getBody().readUtf8().contains("name=\"file\"; filename=\"me.jpg\""));
    }

    @Test
    public void postQuestion() throws Exception {
        call(api.postQuestion("31", "Why?", "d1"), "");
        assertEquals("type=question&device=android&intervention=31&question=Why?&deviceID=d1",
                sent("POST", MOBILE + "/eval.aspx"));
    }

    @Test
    public void postNote() throws Exception {
        // A single-entry map is used because Map.of gives no fixed iteration order for several
        // entries, and the query string is compared whole.
        call(api.postNote(Map.of("session", "21"), "Read again", "h", "d1"), "");
        assertEquals("device=android&session=21&note=Read again&mobilehash=h&deviceID=d1",
                sent("POST", MOBILE + "/callback.aspx"));
    }

    @Test
    public void installDeviceWithDefaultsFillsTheMaskedCoordinates() throws Exception {
        // The masks shown here are 6 and 2: mask 6 sends long=0 and lat=0, and mask 2 replaces
        // only the long value "2.3" with 0 while lat keeps 48.8.
        call(EventApi.DefaultImpls.installDeviceWithDefaults(api, "dev", "2.3", "48.8", 6, null), "");
        assertEquals("action=install&device=android&id=dev&long=0&lat=0", sent("POST", MOBILE));
        call(EventApi.DefaultImpls.installDeviceWithDefaults(api, "dev", "2.3", "48.8", 2, null), "");
        assertEquals("action=install&device=android&id=dev&long=0&lat=48.8", sent("POST", MOBILE));
        // A non-null last argument makes the call throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> EventApi.DefaultImpls.installDeviceWithDefaults(api, "dev", null, null, 0, new Object()));
    }

    @Test
    public void postLoginReadsTheProfileOrTheError() throws Exception {
        LoginResponse profile = call(api.postLogin("alice", "pw", "t1"), "{\"Number\":1001,\"Firstname\":\"Alice\",\"Lastname\":\"Roy\","
                + "\"Email\":\"a@m\",\"Culture\":\"fr-FR\",\"SignHash\":\"s1\",\"PictureUrl\":\"u/a.jpg\"}");
        // The two trailing nulls are msg and errorMsg, which a successful profile leaves unset.
        assertEquals(new LoginResponse(1001, "Alice", "Roy", "a@m", "fr-FR", "s1", "u/a.jpg", null, null), profile);
        // The login and the token travel in the query, while the password is checked separately as
        // the form body.
        assertEquals("device=android&login=alice&token=t1", sent("POST", MOBILE + "/attendee.ashx"));
        assertEquals("pwd=pw", request.getBody().readUtf8());

        // The second call() replaces request; only the parsed answer is checked here, not what was
        // sent.
        LoginResponse refused = call(api.postLogin("alice", "bad", null), "{\"ERRORMSG\":\"Wrong password\"}");
        assertEquals("Wrong password", refused.getErrorMsg());
        assertNull(refused.getSignHash());
        assertNull(refused.getFirstName());
    }

    @Test
    public void postLoginCode() throws Exception {
        LoginResponse profile = call(api.postLoginCode("4821", "+336"), "{\"Number\":1002,\"Firstname\":\"Bob\",\"SignHash\":\"s2\"}");
        // getNumber returns an Integer, so toString lets the three values be compared as strings.
        assertEquals(List.of("1002", "Bob", "s2"), List.of(profile.getNumber().toString(), profile.getFirstName(), profile.getSignHash()));
        assertEquals("code=4821&phone=+336", sent("POST", MOBILE + "/attendee.ashx"));
    }

    @Test
    public void postCallbackDataRejectsANullMapValue() {
        Map<String, String> data = new LinkedHashMap<>();
        // A LinkedHashMap is needed because Map.of itself rejects null values.
        data.put("form", null);
        // Without a call() no response is queued, and execute is expected to throw before anything
        // is sent.
        assertThrows(IllegalArgumentException.class, () -> api.postCallbackData(data, "h", "d1").execute());
        // A request count of 0 proves the null value was rejected before anything reached the
        // server.
        assertEquals(0, server.getRequestCount());
    }
}
