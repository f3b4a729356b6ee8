/*
 * Takes a Video from the "video" intent extra. In onCreate it hands the video to an external
 * viewer through an ACTION_VIEW intent, then closes itself. The URL is Constants.VIMEO_BASE_URL,
 * then the video's video field, then a fixed query string. initPlayer builds the same URL and
 * plays it in-app with an ExoPlayer on videoView.
 */
package com.nortator.app.capsules.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.nortator.app.R
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.data.models.Video
import com.nortator.app.databinding.ActivityVideoBinding
import com.nortator.app.utils.Constants

class VideoActivity : BaseActivity() {

    lateinit var binding: ActivityVideoBinding
    var video: Video? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Video must be Serializable to travel this way; if the extra is missing, the cast to the
        // non-null Video throws.
        video = intent.getSerializableExtra("video") as Video
        playVideo()
    }

    private fun initPlayer() {
        val player = ExoPlayer.Builder(this).build()
        video?.let {
            // This inner it is the video field's value, so the player is attached only when that
            // field is non-null.
            it.video?.let {
                findViewById<PlayerView>(R.id.videoView).player = player
                findViewById<PlayerView>(R.id.videoView).resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                player.playWhenReady = true
                val mediaItem =
                    MediaItem.fromUri(
                        Uri.parse(Constants.VIMEO_BASE_URL + it + "?h=VIMEO_HASH&badge=0&autopause=0&player_id=0&app_id=VIMEO_APP_ID")
                    )
                player.setMediaItem(mediaItem)
                player.prepare()
            }
        }
    }

    // Opens the video in an external viewer and closes this screen
    private fun playVideo() {
        // With no video, nothing is launched and finish is skipped, so this screen stays open.
        video?.let {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Constants.VIMEO_BASE_URL + it.video + "?h=VIMEO_HASH&badge=0&autopause=0&player_id=0&app_id=VIMEO_APP_ID")
                )
            )
            finish()
        }
    }
}
