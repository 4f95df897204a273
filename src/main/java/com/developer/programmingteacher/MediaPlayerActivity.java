package com.developer.programmingteacher;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * mp must be assigned before stopmusic is called; playmusic and pauseMusic do nothing while it is null.
 */
public class MediaPlayerActivity {

	 MediaPlayer mp;
	
	void playmusic(Context context) {

		if (mp != null && !mp.isPlaying()) {
			mp.start();
			Log.e("msg", " PlayMusic");

		}
	}

	void pauseMusic() {
		if (mp != null) {
			 mp.pause();
				Log.e("msg", " pause");
		}
	}

	void stopmusic() {
		 mp.stop();
         mp.reset();
		 Log.e("msg", " stopp");
	}
}
