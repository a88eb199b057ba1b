/*
 * Runs a Retrofit download call when subscribed, streams the response body into a file and emits a
 * ProgressModel after each chunk it writes. Before each read the copy loop asks the emitter
 * whether it is disposed, and it stops at that chunk boundary if so. A non-2xx response or a
 * thrown exception reaches the subscriber as an HttpException, unless the subscriber has already
 * disposed. The finally block closes the source and the sink on every path.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadObservableOnSubscribe implements ObservableOnSubscribe<ProgressModel> {
    private Call<ResponseBody> call;
    private File downloadFile;
    /**
     * Set by the disposable that subscribe registers on the emitter, and reported back by that
     * disposable's isDisposed().
     */
    private boolean isDisposed;

    public DownloadObservableOnSubscribe(Call<ResponseBody> call, File downloadFile) {
        this.call = call;
        this.downloadFile = downloadFile;
    }

    @Override
    public void subscribe(ObservableEmitter<ProgressModel> emitter) throws Exception {
        emitter.setDisposable(new Disposable() {

            @Override
            public void dispose() {
                isDisposed = true;
            }

            @Override
            public boolean isDisposed() {
                return isDisposed;
            }
        });
        BufferedSource source = null;
        long len;
        BufferedSink sink = null;
        try {
            // Blocks the subscribing thread, which is why getObservableOfDownloadProgress
            // subscribes on Schedulers.io(). A Retrofit Call can be executed only once, so a
            // second subscription fails and is reported as an HttpException with code -5.
            Response<ResponseBody> response = call.execute();
            if (!response.isSuccessful()) {
                // The error body is closed before returning so the response is not left open.
                if (response.errorBody() != null) response.errorBody().close();
                if (!emitter.isDisposed()) {
                    emitter.onError(new HttpException(response.code(), response.message()));
                }
                return;
            }
            ResponseBody responseBody = response.body();
            source = responseBody.source();
            // Is -1 when the server sends no length, so every event in the loop then carries a
            // total of -1.
            long total = responseBody.contentLength();

            long sum = 0;
            Buffer buffer = new Buffer();
            sink = Okio.buffer(Okio.sink(downloadFile));
            while (true) {
                boolean dispose = emitter.isDisposed();
                if (!dispose) {
                    // Reads at most 8192 bytes per pass, and -1 ends the stream. For example, a
                    // 20000-byte body read in full chunks gives events with sums 8192, 16384 and
                    // 20000.
                    len = source.read(buffer, 8192);
                    if (len == -1) break;
                    sink.write(buffer, len);
                    sum += len;
                    ProgressModel progressModel = new ProgressModel(sum, total);
                    emitter.onNext(progressModel);
                } else {
                    break;
                }
            }
            // Flushes before onComplete so the file holds every byte by the time subscribers
            // react.
            sink.flush();
            // With an unknown length, one extra event reports sum as both values so a consumer can
            // see a finished ratio.
            if (total == -1) {
                ProgressModel progressModel = new ProgressModel(sum, sum);
                emitter.onNext(progressModel);
            }
            emitter.onComplete();
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                // Local exceptions are reported with code -5 in place of an HTTP status.
                HttpException httpException = new HttpException(-5, e.getMessage());
                emitter.onError(httpException);
            } else {
                e.printStackTrace();
            }
        } finally {
            if (source != null)
                source.close();
            if (sink != null)
                sink.close();
        }
    }
}
