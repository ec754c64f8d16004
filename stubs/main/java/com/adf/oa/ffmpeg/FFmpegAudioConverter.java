// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java uses. The real converter encodes with a bundled
// native ffmpeg; there is no OGG encoder here, so the conversion always fails and writes nothing.
package com.adf.oa.ffmpeg;

/**
 * Audio conversion of the AI-agent SDK.
 */
public final class FFmpegAudioConverter {

    private FFmpegAudioConverter() {
    }

    /**
     * Would encode the PCM file (sampleRate Hz, channels) at inPath as OGG at outPath. Without an
     * encoder it writes nothing and returns false.
     */
    public static boolean convertPcmToOgg(String inPath, String outPath, int sampleRate, int channels) {
        return false;
    }
}
