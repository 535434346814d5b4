/*
 * Sends one presenter request through HttpModel to a local StubServer and checks both the parsed
 * answer and the request the server recorded. setUp writes a canned JSON answer into a temporary
 * data directory, starts the server, and points HttpModel at it with a system property. tearDown
 * stops the server and clears that property, so later tests don't inherit it. The presenter is
 * given a full URL on another host, yet the request must arrive at the same path here. That shows
 * the property's origin replaces the URL's origin.
 */
package com.renvato.social.persenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.renvato.social.model.match.IsSignBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** HttpModel's post and its setting, through a first-commit presenter, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpModelTest {

    private StubServer server;
    private File data;

    @Before
    public void setUp() throws IOException {
        data = Files.createTempDirectory("stub").toFile();
        // The answer file sits at the request path relative to the data directory. It returns code
        // 20003 with nengfouqian 1.
        new File(data, "CompetitionController").mkdirs();
        Files.write(new File(data, "CompetitionController/selectUserStatus.json").toPath(),
                "{\"code\":\"20003\",\"nengfouqian\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port; origin() reports the address actually used.
        server = new StubServer(0, data).start();
        System.setProperty(HttpModel.SERVER_PROPERTY, server.origin());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpModel.SERVER_PROPERTY);
    }

    @Test
    public void presenterPostsItsFormToTheSettingsOriginAndGetsTheParsedAnswer() throws Exception {
        final AtomicReference<IsSignBean> got = new AtomicReference<>();
        // The callback can arrive on another thread. The latch plus a 5-second await bounds the
        // wait, and the AtomicReference carries the bean back.
        final CountDownLatch done = new CountDownLatch(1);
        new UserStatuesImple(new UserStatuesReslut() {
            @Override
            public void userStatuesReslut(IsSignBean bean) {
                got.set(bean);
                done.countDown();
            }
        }).userStatues("http://www.placeholder.example/MySocket/CompetitionController/selectUserStatus?",
                "7", "1001", "114.3", "30.5");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("1", got.get().nengfouqian);
        StubServer.Request request = server.last("CompetitionController/selectUserStatus");
        assertNotNull(request);
        assertEquals("/MySocket/CompetitionController/selectUserStatus", request.path);
        // The form keys appear in the order the arguments were passed: 7, 1001, 114.3, 30.5 map to
        // competitionId, userId, x and y.
        assertEquals("[competitionId, userId, x, y]", request.fields.keySet().toString());
        assertEquals("1001", request.fields.get("userId"));
    }
}
