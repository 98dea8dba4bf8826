package com.belreria.eas.activities

import U6.p_2
import V5.I_2
import V5.W_2
import V5.Y_2
import V5.Z_2
import V5.b0_2
import V5.c0_2
import V5.d0_2
import V5.h0_2
import V5.j0_2
import V5.o_2
import V5.s_2
import X6.a_2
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
import com.google.android.exoplayer2.R as ExoR
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityPlayerBinding
import com.belreria.eas.delegates.PermissionDelegate
import com.belreria.eas.utils.PermissionUtils
import java.util.Collections
import y8.a0

/**
 * Player setup happens only after the permission check reports success, not in onCreate.
 */
class PlayerActivity() : BaseActivity(), PermissionDelegate {


    private lateinit var binding: ActivityPlayerBinding
    private var exoPlayer: I_2? = null
    private var isFullscreen: Boolean = false
    private var player: p_2? = null



    /**
     * Both branches set FLAG_FULLSCREEN and a MATCH_PARENT width. Only the icon and the requested
     * orientation differ: portrait when leaving, landscape when entering. isFullscreen flips on
     * every call.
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

    /**
     * Back while in fullscreen leaves fullscreen instead of closing the screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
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
        // The rest of setup runs in onSuccessPermission, or onDeniedPermission shows a toast.
        PermissionUtils.checkPermissionForVideoCall(this, this)

    }

    override fun onSuccessPermission() {
        // An empty path skips all setup, so exoPlayer stays null and onDestroy releases nothing.
        if (mPath != ""){
            val mediaUri = Uri.parse(mPath)
            val selector = p_2(this)
            player = selector

            // Adjust the track selector parameters
            val parameters = selector.e()
            val parametersBuilder = U6.h(parameters)
            parametersBuilder.C = true
            selector.k(U6.i(parametersBuilder))

            // Build the player around the configured track selector
            val playerBuilder = s_2(this, o_2(this, 0), o_2(this, 1))
            val currentSelector = player!!
            // playerBuilder.t is checked to be false before each change and is set true only after
            // the last one. Keep that order when adding builder steps.
            a_2.n(!playerBuilder.t)
            playerBuilder.e = V5.p_2(currentSelector, 1)
            a_2.n(!playerBuilder.t)
            playerBuilder.t = true
            val newPlayer = I_2(playerBuilder)

            // Single media item for the given path
            val clippingBuilder = W_2()
            val drmBuilder = Z_2()
            val streamKeys: List<Any?> = Collections.emptyList()
            val subtitleConfigurations = a0.e
            val requestMetadata = d0_2.c
            a_2.n(drmBuilder.b == null || drmBuilder.a != null)
            val localConfiguration = if (mediaUri != null) c0_2(
                mediaUri,
                null,
                if (drmBuilder.a != null) V5.a0(drmBuilder) else null,
                null,
                streamKeys,
                null,
                subtitleConfigurations,
                null
            ) else null
            val mediaItems: a0 = y8.I_2.A(
                h0_2(
                    "",
                    Y_2(clippingBuilder),
                    localConfiguration,
                    b0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                    j0_2.W,
                    requestMetadata
                )
            )
            newPlayer.w1()
            val mediaSources = ArrayList<Any?>()
            // One source is built per media item. Here the list holds exactly one item.
            for (index in 0 until mediaItems.d) {
                val mediaItem = mediaItems[index] as h0_2
                mediaSources.add(newPlayer.E.a(mediaItem))
            }
            newPlayer.h1(mediaSources, true)

            with(binding) {

                playerView.setPlayer(newPlayer)
                exoPlayer = newPlayer
                newPlayer.b1()
                playerView.setPlayer(exoPlayer)
                // The player starts with j1(false). The play and pause controls call j1 with true
                // and false.
                exoPlayer?.j1(false)

                playerView.findViewById<AppCompatTextView>(R.id.tv_player_title).text =
                    videoTitle

                val controlView = playerView.findViewById<View>(ExoR.id.exo_play)
                controlView.setOnClickListener { exoPlayer?.j1(true) }

                playerView.findViewById<View>(ExoR.id.exo_pause).setOnClickListener {
                    exoPlayer?.j1(false)
                }
                playerView.findViewById<View>(R.id.exo_fullscreen_icon).setOnClickListener {
                    toggleFullscreen()
                }
                playerView.findViewById<View>(R.id.btnBack).setOnClickListener {
                    finish()
                }
                playerView.findViewById<View>(R.id.ivOption).setOnClickListener {
                }

            }

        }
    }

    override fun onDeniedPermission() {
        showToastMessage("Need Permission!!!")
    }

    /**
     * Both references are cleared after the player calls, so nothing uses a released player later.
     * When setup never ran, exoPlayer is null and this block is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()

        exoPlayer?.apply {
            j1(false)
            q1()
            c1()
            exoPlayer = null
            player = null

        }
    }

    /**
     * Title and path are shared static state, not Intent extras, so newIntent must run before the
     * activity starts. The last call wins.
     */
    companion object {
        private var videoTitle: String = ""
        private var mPath: String = ""
        fun newIntent(context: Context, title: String, mPath: String): Intent {
            videoTitle = title
            Companion.mPath = mPath
            return Intent(context, PlayerActivity::class.java)
        }
    }
}
