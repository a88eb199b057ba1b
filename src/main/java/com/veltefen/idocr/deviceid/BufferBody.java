/*
 * Adapts a RawBody to a BodySource by converting it with toBuffer on each asSource call;
 * asSourceOrThrow rethrows an IOException as IllegalStateException carrying only its message.
 */
package com.veltefen.idocr.deviceid;

import java.io.IOException;

public class BufferBody implements BodyProvider {

    public RawBody source;

    public BufferBody(RawBody inputBody) {
        this.source = inputBody;
    }

    @Override
    public BodySource asSource() throws IOException {
        return new BufferSource(this.source.toBuffer());
    }

    @Override
    public BodySource asSourceOrThrow() {
        try {
            return this.asSource();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
