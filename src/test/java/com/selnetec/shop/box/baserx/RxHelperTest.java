/*
 * Checks the RxHelper transformers that turn a server envelope (status, msg, data) into items or
 * errors for an RxSubscriber. A Recorder subscriber logs what reaches _onNext and _onError. run()
 * subscribes it and pumps the Robolectric main looper until the stream ends or five seconds pass.
 * handleResult is fed envelopes parsed with fastjson. returnMessage is fed calls made through
 * ApiManage, first against a local HttpServer and then against a closed port.
 */
package com.selnetec.shop.box.baserx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BaseResponse;
import com.selnetec.shop.box.request.ApiManage;
import com.selnetec.shop.box.request.UrlConstant;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    /** Records what RxSubscriber hands on; "error:" marks _onError. */
    static class Recorder<T> extends RxSubscriber<T> {
        final List<Object> got = new ArrayList<>();
        /**
         * volatile so the polling loop in run() sees a completion signalled from another thread.
         */
        volatile boolean done;
        /**
         * Keeps the raw throwable so a test can read its fields, for example a ServerException's
         * statusCode.
         */
        Throwable error;

        Recorder() {
            super(null);
        }

        @Override protected void _onNext(T t) { got.add(t); }
        @Override protected void _onError(String message) { got.add("error:" + message); }
        @Override public void onComplete() { super.onComplete(); done = true; }
        /**
         * done is set after the super call, so run() stops only once RxSubscriber has finished its
         * own handling, including the call to _onError.
         */
        @Override public void onError(Throwable e) { error = e; super.onError(e); done = true; }
    }

    private static <T> Recorder<T> run(Observable<T> observable) throws InterruptedException {
        Recorder<T> recorder = new Recorder<>();
        observable.subscribe(recorder);
        // Five-second cap: a stream that never ends returns whatever was recorded, and the
        // assertions then fail instead of the test hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!recorder.done && System.currentTimeMillis() < end) {
            // Items delivered on the main thread wait in the paused Robolectric looper, so it is
            // drained on each pass; the short sleep lets other threads make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return recorder;
    }

    private static Observable<List<String>> data(String json) {
        // The anonymous TypeReference keeps the generic type, so data parses as a list of strings.
        BaseResponse<List<String>> response = JSON.parseObject(json, new TypeReference<BaseResponse<List<String>>>() {});
        return Observable.just(response).compose(RxHelper.handleResult());
    }

    @Test
    public void handleResultGivesDataNullForNoDataAndTheMessageOfAnError() throws Exception {
        assertEquals(Arrays.asList(Arrays.asList("a", "b")), run(data("{\"status\":0,\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}")).got);
        // Status 0 emits the data list; status 1 with no data still emits exactly one item, null,
        // instead of an error.
        assertEquals(Arrays.asList((Object) null), run(data("{\"status\":1,\"msg\":\"暂无数据\"}")).got);
        // Any other status, here 2, becomes a ServerException that carries the status, and its msg
        // text is what reaches _onError.
        Recorder<List<String>> failed = run(data("{\"status\":2,\"msg\":\"库存不足\",\"data\":[]}"));
        assertEquals(Arrays.asList("error:库存不足"), failed.got);
        assertEquals(2, ((ServerException) failed.error).statusCode);
    }

    @Test
    public void returnMessageComesFromTheServerWithTheTokenAndAFailedConnectionIsANetError() throws Exception {
        List<String> tokens = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Records each request's token header, so the test can check that the stored token was
            // sent.
            tokens.add(exchange.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"status\":0,\"msg\":\"删除成功\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The stored token t-1 is expected back in the request header, and the base URL points
            // the call at the local server.
            SPUtils.getInstance().put("token", "t-1");
            UrlConstant.URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php/";
            assertEquals(Arrays.asList("删除成功"),
                    run(ApiManage.getInstance().getApiService().shopcarDel("5").compose(RxHelper.returnMessage())).got);
            assertEquals(Arrays.asList("t-1"), tokens);
        } finally {
            server.stop(0);
        }

        int closedPort;
        // Binding port 0 and closing the socket at once yields a port that is very likely unused,
        // so the connection is refused and returnMessage reports the app's net_error string.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        UrlConstant.URL = "http://127.0.0.1:" + closedPort + "/index.php/";
        String netError = RuntimeEnvironment.getApplication().getString(R.string.net_error);
        assertEquals(Arrays.asList("error:" + netError),
                run(ApiManage.getInstance().getApiService().loginOut().compose(RxHelper.returnMessage())).got);
    }
}
