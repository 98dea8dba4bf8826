/*
 * Plays one media item whose path and title arrive through companion-object fields set by
 * newIntent. onCreate only inflates the layout and asks PermissionUtils for permissions; the
 * player is built in onSuccessPermission, and onDeniedPermission just shows a toast. Setup builds
 * a DefaultTrackSelector, builds an ExoPlayer around it, binds it to playerView and attaches
 * PlayerClickListener instances to the controls. toggleFullscreen and onBackPressed share the
 * isFullscreen flag, and onDestroy stops and releases the player.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.R as ExoR
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityPlayerBinding
import com.belreria.eas.delegates.PermissionDelegate
import com.belreria.eas.utils.PermissionUtils

class PlayerActivity() : BaseActivity(), PermissionDelegate {


    lateinit var binding: ActivityPlayerBinding
    var exoPlayer: ExoPlayer? = null
    /**
     * Decides which branch toggleFullscreen takes next and whether back leaves the screen.
     */
    private var isFullscreen: Boolean = false
    /**
     * Holds the track selector, not the ExoPlayer.
     */
    private var player: DefaultTrackSelector? = null



    /**
     * From fullscreen it switches to portrait with the open icon; otherwise to landscape with the
     * close icon. Both branches keep the width at MATCH_PARENT, and the !! throws if the layout
     * lacks exo_fullscreen_icon.
     */
    fun toggleFullscreen() {
        if (isFullscreen){
            binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open))
            this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val params: ConstraintLayout.LayoutParams =
                binding.playerView.layoutParams as ConstraintLayout.LayoutParams

            // Update the parameters of the layout
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            // Set the new layout params for the view
            binding.playerView.layoutParams = params
            isFullscreen = false

        }else{
            binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_close))
             this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val params: ConstraintLayout.LayoutParams =
                binding.playerView.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playerView.layoutParams = params
            isFullscreen = true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In fullscreen, back returns to portrait instead of closing the screen.
        if (isFullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Nothing playable exists until the permission callback runs.
        PermissionUtils.checkPermissionForVideoCall(this, this)

    }

    override fun onSuccessPermission() {
        // An empty path, which is the default when newIntent was never called, builds no player
        // and leaves the view blank.
        if (mPath != ""){
            val mediaUri = Uri.parse(mPath)
            val selector = DefaultTrackSelector(this)
            player = selector

            // Adjust the track selector parameters
            val parameters = selector.parameters
            val parametersBuilder = parameters.buildUpon()
            // Allows switching between video tracks even when the switch cannot be seamless.
            parametersBuilder.setAllowVideoNonSeamlessAdaptiveness(true)
            selector.setParameters(parametersBuilder.build())

            // Build the player around the configured track selector
            val playerBuilder = ExoPlayer.Builder(this)
            val currentSelector = player!!
            // build may run only once, after the last builder step.
            playerBuilder.setTrackSelector(currentSelector)
            val newPlayer = playerBuilder.build()

            // Single media item for the given path
            val mediaItems: List<MediaItem> = listOf(MediaItem.fromUri(mediaUri))
            // Passing true resets playback to the default start position of the first item.
            newPlayer.setMediaItems(mediaItems, true)

            with(binding) {

                playerView.setPlayer(newPlayer)
                exoPlayer = newPlayer
                newPlayer.prepare()
                playerView.setPlayer(exoPlayer)
                // The player starts with playWhenReady false. The play and pause controls set it
                // to true and false.
                exoPlayer?.playWhenReady = false

                playerView.findViewById<AppCompatTextView>(R.id.tv_player_title).text =
                    videoTitle

                val controlView = playerView.findViewById<View>(ExoR.id.exo_play)
                // Each control gets the activity plus a distinct index from 0 to 4;
                // PlayerClickListener decides what each index does.
                controlView.setOnClickListener(PlayerClickListener(this@PlayerActivity, 0))

                playerView.findViewById<View>(ExoR.id.exo_pause).setOnClickListener(PlayerClickListener(this@PlayerActivity, 1))
                playerView.findViewById<View>(R.id.exo_fullscreen_icon).setOnClickListener(PlayerClickListener(this@PlayerActivity, 2))
                playerView.findViewById<View>(R.id.btnBack).setOnClickListener(PlayerClickListener(this@PlayerActivity, 3))
                playerView.findViewById<View>(R.id.ivOption).setOnClickListener(PlayerClickListener(this@PlayerActivity, 4))

            }

        }
    }

    override fun onDeniedPermission() {
        showToastMessage("Need Permission!!!")
    }

    override fun onDestroy() {
        super.onDestroy()

        // apply runs only if a player was built, so after a denied permission there is nothing to
        // release.
        exoPlayer?.apply {
            playWhenReady = false
            stop()
            release()
            // Both references are cleared so later code sees no released player.
            exoPlayer = null
            player = null

        }
    }

    /**
     * Static, so the latest newIntent call decides what any instance plays.
     */
    companion object {
        private var videoTitle: String = ""
        private var mPath: String = ""
        fun newIntent(context: Context, title: String, mPath: String): Intent {
            videoTitle = title
            // Companion qualifies the field, which the parameter of the same name shadows.
            Companion.mPath = mPath
            return Intent(context, PlayerActivity::class.java)
        }
    }
}
