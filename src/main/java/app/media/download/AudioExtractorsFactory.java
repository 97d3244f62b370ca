/*
 * Supplies extractors for progressive media that can parse MP3 only, so only MP3 input can be
 * read; the shared INSTANCE is passed to the media source factory.
 */
package app.media.download;

import android.net.Uri;

import java.util.Map;

public final class AudioExtractorsFactory implements com.google.android.exoplayer2.extractor.ExtractorsFactory {
	public static final AudioExtractorsFactory INSTANCE = new AudioExtractorsFactory();

	@Override
	public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
		return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.mp3.Mp3Extractor()};
	}

	@Override
	public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
		return createExtractors();
	}
}
