/*
 * Runs one download callback for a DownloadRequest, chosen by type: 0 completes, 1 starts, and any
 * other value reports failure.
 */
package app.ringtone

import downloads.DownloadQueue

class RingtoneCallbackTask(owner: DownloadRequest, type: Int) : Runnable {
    @JvmField
    val type = type

    @JvmField
    val owner = owner

    override fun run() {
        when (this.type) {
            0 -> {
                // Download Complete
                owner.downloadListener?.onDownloadComplete()
                // Clearing every listener and dropping the request from DownloadQueue by
                // downloadId stops any later callbacks for it.
                owner.progressListener = null
                owner.downloadListener = null
                owner.startListener = null
                owner.failureListener = null
                DownloadQueue.getInstance().currentRequests.remove(owner.downloadId)
            }
            1 -> {
                // Start Download
                owner.startListener?.onStartDownload()
            }
            else -> {
                // Failure leaves the listeners attached and the request queued.
                owner.failureListener?.onDownloadFailed()
            }
        }
    }
}
