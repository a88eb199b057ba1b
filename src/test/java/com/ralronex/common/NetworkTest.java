/*
 * Builds Retrofit services on the HTTP client that ApiUtil creates, with a Backend interceptor
 * added after ApiUtil's own. Every request passes ApiUtil's interceptors first and is then
 * captured and answered without a network. The tests read the captured request to check the token,
 * org and source headers and the sign query parameter. They also feed answers of each kind to a
 * CommonSubscriber to see the code and message each one becomes. One test instead uses
 * LocalBackend, a local server, to check that a refreshed user keeps the token already stored.
 */
package com.ralronex.common;

import com.ralronex.common.bean.BaseEntity;
import com.google.gson.Gson;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.api.QBBusinessApi;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.MD5Utils;
import com.ralronex.wujiaxinli.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Requests through ApiUtil's client are signed, and CommonSubscriber sorts the answers. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** The backend's replacement: answers every request with the given status and body. */
    static class Backend implements Interceptor {
        /**
         * Every request that reaches the interceptor, in order.
         */
        final List<Request> requests = new ArrayList<>();
        /**
         * Status and body of the next answer. A test changes them between calls.
         */
        int code = 200;
        String body = "{}";

        @Override
        public Response intercept(Chain chain) {
            requests.add(chain.request());
            // The chain is never passed on, so no network call is made. The message is a fixed
            // dash, which later shows up in the HTTP error text.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }
    }

    interface EchoApi {
        @POST("/user/echo")
        Observable<BaseEntity<Object>> echo(@Body Map<String, Object> body);
    }

    /**
     * The base url decides whether ApiUtil's signing and extra headers apply, as the other-host
     * test shows.
     */
    static <T> T api(Backend backend, String baseUrl, Class<T> type) {
        OkHttpClient client = ApiUtil.getInstance().createHttpClient(20).newBuilder().addInterceptor(backend).build();
        return new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    /**
     * Rebuilds the expected sign. The params string plus the key suffix is lowercased, hashed with
     * MD5 and uppercased. Callers pass the params already in the order the client must produce.
     */
    static String sign(String params) {
        return MD5Utils.md5OfBytes((params + "&key=<SIGN_KEY_MAIN>").toLowerCase().getBytes()).toUpperCase();
    }

    @Test
    public void refreshedUserInfoFromTheBackendKeepsTheLocalToken() throws Exception {
        LocalBackend backend = new LocalBackend();
        // The local backend answers user/getUserInfo with a new nickname and a different token.
        backend.load("{\"data\":{\"user/getUserInfo\":{\"userId\":7,\"userNickname\":\"Li\",\"userToken\":\"other\"}}}");
        AppEnvConfig.setApiHost(backend.start());
        try {
            UserManagerQB.INSTANCE.setCurrentUser(new Gson().fromJson("{\"userId\":7,\"userNickname\":\"old\",\"userToken\":\"tok-1\"}", UserQB.class));
            UserManagerQB.refreshUserInfo();
            // The refresh finishes asynchronously, so waitFor holds the test until the nickname
            // has changed.
            Screens.waitFor(() -> "Li".equals(UserManagerQB.getUser().getNickname()));
            assertEquals("Li", UserManagerQB.getUser().getNickname());
            // The token in the answer is ignored, and the one stored locally stays.
            assertEquals("tok-1", UserManagerQB.getUser().getToken());
        } finally {
            // The API host is reset in finally, so a failed assert does not leave later tests
            // pointed at a stopped server.
            AppEnvConfig.setApiHost("");
            backend.stop();
        }
    }

    @Test
    public void mainApiRequestsCarryTokenHeadersAndSign() {
        // The current user's token is the value the X-Auth-Token header must carry.
        UserManagerQB.INSTANCE.setCurrentUser(new Gson().fromJson("{\"userId\":7,\"userToken\":\"tok-1\"}", UserQB.class));
        Backend backend = new Backend();
        backend.body = "{\"code\":0}";
        api(backend, AppServerConfig.getMainApiUrl(), QBBusinessApi.class).getUserInfo().blockingFirst();

        Request request = backend.requests.get(0);
        assertEquals("lstudy.campus.example", request.url().host());
        assertEquals("tok-1", request.header("X-Auth-Token"));
        assertEquals("mibenia", request.header("orgcode"));
        assertEquals("1", request.header("appBizSource"));
        // A request without a body is signed over its timestamp alone.
        assertEquals(sign("timestamp=" + request.url().queryParameter("timestamp")), request.url().queryParameter("sign"));
    }

    @Test
    public void jsonBodyIsSignedWithItsNumbersAsSentAndEmptyValuesLeftOut() throws IOException {
        Backend backend = new Backend();
        backend.body = "{\"code\":0}";
        // The keys are inserted in the order b, a, c, but the sign must still list them
        // alphabetically.
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("b", 1);
        body.put("a", "X");
        body.put("c", "");
        api(backend, AppServerConfig.getMainApiUrl(), EchoApi.class).echo(body).blockingFirst();

        Request request = backend.requests.get(0);
        String ts = request.url().queryParameter("timestamp");
        // The number goes in as 1, not 1.0, and the empty c is left out, giving
        // a=X&b=1&timestamp=ts.
        assertEquals(sign("a=X&b=1&timestamp=" + ts), request.url().queryParameter("sign"));
    }

    @Test
    public void otherHostsAreNotSigned() {
        Backend backend = new Backend();
        // Any error becomes an empty entity, since only the captured request matters here.
        api(backend, "https://other.example/", QBBusinessApi.class).getUserInfo().onErrorReturnItem(new BaseEntity<>()).blockingFirst();
        Request request = backend.requests.get(0);
        assertNull(request.url().queryParameter("sign"));
        assertNull(request.header("appBizSource"));
    }

    /**
     * Each handled answer becomes "ok" or code:message, in arrival order. The call adapter has no
     * scheduler, so each subscribe has finished before the next line runs.
     */
    static class Recorder extends CommonSubscriber<BaseEntity<Object>> {
        final List<String> seen = new ArrayList<>();

        @Override
        public void handleSuccess(BaseEntity<Object> t) {
            seen.add("ok");
        }

        @Override
        public void handleError(ApiException ex) {
            seen.add(ex.code + ":" + ex.displayMessage);
        }
    }

    @Test
    public void failuresReachHandleErrorWithCodeAndMessage() {
        Backend backend = new Backend();
        EchoApi api = api(backend, AppServerConfig.getMainApiUrl(), EchoApi.class);
        Recorder recorder = new Recorder();

        // HTTP 200 with a nonzero code is an error carrying the body's code and message.
        backend.body = "{\"code\":40001,\"message\":\"token expired\"}";
        api.echo(Map.of()).subscribe(recorder);
        backend.code = 500;
        // HTTP 500 with a JSON message uses that message. With a body that is not JSON, the text
        // falls back to "HTTP 500" and the dash message.
        backend.body = "{\"message\":\"server down\"}";
        api.echo(Map.of()).subscribe(recorder);
        backend.body = "not json";
        api.echo(Map.of()).subscribe(recorder);
        // A timeout never reaches the server and is reported with code 0 and the timeout text.
        Observable.<BaseEntity<Object>>error(new SocketTimeoutException()).subscribe(recorder);
        backend.code = 200;
        backend.body = "{\"code\":0}";
        api.echo(Map.of()).subscribe(recorder);

        assertEquals(List.of("40001:token expired", "500:server down", "500:HTTP 500 -",
                "0:网络连接超时，请稍后重试", "ok"), recorder.seen);
    }
}
