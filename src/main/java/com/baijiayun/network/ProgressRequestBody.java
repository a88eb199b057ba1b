/*
 * Decorates a RequestBody so that, as OkHttp writes it, each chunk reaching the network sink
 * updates a shared ProgressModel and pushes it through a subject. writeTo resets the model, puts a
 * CountingSink between the delegate and the real sink, and then flushes the buffer so the last
 * bytes pass through the counter. Length and content type come straight from the delegate.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;

    /**
     * BehaviorSubject replays the latest progress to subscribers that arrive late.
     */
    private final Subject<ProgressModel> subject;

    private ProgressModel progressModel = new ProgressModel();

    public ProgressRequestBody(RequestBody delegate) {
        this.delegate = delegate;
        subject = BehaviorSubject.create();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        progressModel = new ProgressModel();
        ForwardingSink forwardingSink = new CountingSink(sink);
        BufferedSink realBufferedSink = Okio.buffer(forwardingSink);
        delegate.writeTo(realBufferedSink);
        realBufferedSink.flush();
    }

    public class CountingSink extends ForwardingSink {

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            // The count starts again from zero on each writeTo, for example on a retry.
            progressModel.bytesWritten += byteCount;
            super.write(source, byteCount);
            // The total is read once, on the first write of each writeTo. A length of -1 is stored
            // as it is.
            if (progressModel.totalBytes == 0) {
                try {
                    progressModel.totalBytes = contentLength();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The same mutable instance is emitted each time, so a subscriber that keeps it will
            // see later values.
            subject.onNext(progressModel);
            // Completes only when the count equals the length exactly. For example, a 10000-byte
            // body written as 8192 and then 1808 bytes gives two events and completes after the
            // second.
            if (progressModel.bytesWritten == progressModel.totalBytes) {
                subject.onComplete();
            }
        }
    }
}
