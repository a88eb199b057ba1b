/*
 * Exposes a RawBody as an input stream, and as a BodySource by reading that whole stream into a
 * byte array.
 */
package com.veltefen.idocr.deviceid;

import com.baijiayun.audio.LiveRoomHelper;

import java.io.IOException;
import java.io.InputStream;

public class StreamBody implements StreamBodyProvider {

    public RawBody source;

    public StreamBody(RawBody inputBody) {
        this.source = inputBody;
    }

    @Override
    public BodySource asSource() throws IOException {
        // Each call opens a new adapter over the source, so the whole body is read into memory on
        // every call.
        InputStream stream = this.openStream();
        byte[] buffer = StreamUtil.readBytes(stream);
        return new ByteArraySource(buffer);
    }

    @Override
    public BodySource asSourceOrThrow() {
        try {
            return this.asSource();
        } catch (IOException e) {
            // The IOException is rethrown as SourceReadException with a prefixed message and the
            // original exception as its cause.
            String message = LiveRoomHelper.appendExceptionMessage(e,
                    new StringBuilder("IOException converting stream to byte array: "));
            throw new SourceReadException(message, e);
        }
    }

    @Override
    public InputStream openStream() {
        return new InputStreamAdapter(this.source);
    }
}
