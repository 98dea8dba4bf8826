/*
 * Shows a server address and a room name in two editable fields, filled from the values passed to
 * newIntent, with two join buttons and a back action, all handled by VideoCallClickListener.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityVideoCallBinding

class VideoCallActivity : AppCompatActivity() {

    companion object {
        /**
         * Held in the companion, so one pair of values is shared by every instance; without a
         * newIntent call, onCreate shows whatever was last stored, which is empty strings at
         * first.
         */
        var serverUrl: String = ""
        var roomName: String = ""

        fun newIntent(context: Context, url: String, room: String): Intent {
            serverUrl = url
            roomName = room

            return Intent(context, VideoCallActivity::class.java)
        }
    }

    lateinit var binding: ActivityVideoCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.etServerName.setText(serverUrl)
        binding.etConferenceName.setText(roomName)

        binding.toolbarAboutUs.tvPageTitle.text = getString(R.string.str_live_video)
        binding.toolbarAboutUs.toolbarLayout.setNavigationOnClickListener(VideoCallClickListener(this, 2))

        binding.run {

            btnJoin.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 0))
            btnJoinWithDecode.setOnClickListener(VideoCallClickListener(this@VideoCallActivity, 1))
        }
    }

}
