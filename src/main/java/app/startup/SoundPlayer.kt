/*
 * Plays a raw sound resource as soon as it finishes loading. It uses one shared SoundPool limited
 * to a single stream on the music stream type.
 */
package app.startup

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool

object SoundPlayer {
    private val pool: SoundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
            .build()

    fun load(context: Context, resId: Int, priority: Int = 1) {
        pool.load(context, resId, priority)
        // Each call reloads the resource and replaces the listener. The sample plays once, at full
        // volume, with no loop and at normal rate.
        pool.setOnLoadCompleteListener { soundPool, sampleId, _ ->
            soundPool?.play(sampleId, 1f, 1f, 0, 0, 1f)
        }
    }
}
