// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// writes the recorded 16 kHz mono 16-bit PCM to a file and wraps it as WAV.
package com.tencent.cloud.soe.audio.utils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WavCache {
    public static final int SAMPLE_RATE = 16000;

    public static DataOutputStream creatPmcFileByPath(String dir, String name) throws IOException {
        File folder = new File(dir);
        folder.mkdirs();
        return new DataOutputStream(new FileOutputStream(new File(folder, name)));
    }

    public static void savePcmData(DataOutputStream out, short[] data, int len) throws IOException {
        if (out == null) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocate(len * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < len; i++) {
            buffer.putShort(data[i]);
        }
        out.write(buffer.array());
    }

    public static void closeDataOutputStream(DataOutputStream out) throws IOException {
        if (out != null) {
            out.close();
        }
    }

    /** Writes dir/<name without .pcm>.wav from dir/name. */
    public static void makePCMFileToWAVFile(String dir, String pcmName) throws IOException {
        File pcm = new File(dir, pcmName);
        File wav = new File(dir, pcmName.replaceAll("\\.pcm$", "") + ".wav");
        int dataLength = (int) pcm.length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLength);
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wav)) {
            out.write(header.array());
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) > 0) {
                out.write(chunk, 0, read);
            }
        }
    }
}
