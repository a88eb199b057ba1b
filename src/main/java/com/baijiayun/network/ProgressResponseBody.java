/*
 * Wraps a ResponseBody so that reading through source() adds each chunk's size to a ProgressModel.
 * The model's total is the wrapped body's content length. The buffered, counting source is built
 * on the first source() call and reused afterwards.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;

    private final Subject<ProgressModel> subject;

    private BufferedSource bufferedSource;

    private ProgressModel progressModel = new ProgressModel();

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
        subject = BehaviorSubject.create();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }

    @NonNull
    @Override
    public BufferedSource source() {
        // Built once, so every caller shares one buffer. A second wrapper would miss bytes already
        // buffered by the first.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        // The total is fixed when the wrapper is built, and is -1 if the length is unknown.
        progressModel.totalBytes = contentLength();
        Source source2 = new ForwardingSource(source) {
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream returns -1, which counts as zero so the running count never goes
                // down.
                progressModel.bytesWritten += bytesRead != -1 ? bytesRead : 0;
                return bytesRead;
            }
        };
        return source2;
    }
}
