package com.elletor.hooroodance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameDetailsBannerBean
import com.elletor.hooroodance.utils.ProxyVideoCacheManager
import com.template.image.load
import com.youth.banner.adapter.BannerAdapter
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Feeds a game-detail banner with mixed video and image slides. getItemViewType picks VEDIO or
 * IMAGE from each bean's isVideo, and onCreateHolder inflates the matching layout. onBindView then
 * either plays the url in a looping, muted VideoView or loads it into an ImageView. Video urls go
 * through the proxy from ProxyVideoCacheManager, so the player gets the proxy's url, not the raw
 * one. The context passed in is used only to get that proxy.
 */
class GameDetailBannerAda(val context: Context,datas: MutableList<GameDetailsBannerBean>) :
    BannerAdapter<GameDetailsBannerBean, RecyclerView.ViewHolder>(
       datas
    ) {

    companion object {
        /**
         * Type ids shared by getItemViewType and onCreateHolder; any type other than VEDIO is
         * given an image holder.
         */
        val VEDIO = 1
        val IMAGE = 2
    }
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VEDIO) VideoHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_banner_video, parent, false
            )
        ) else ImageHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_banner_image, parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return if (getData(position).isVideo) VEDIO
        else IMAGE
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: GameDetailsBannerBean?,
        position: Int,
        size: Int
    ) {
        if (holder is VideoHolder) {
            // The raw data url is turned into the proxy's url before it reaches the player.
            val proxy = ProxyVideoCacheManager.getProxy(context)
            val proxyUrl = proxy.getProxyUrl(data?.url)
            holder.video.setUrl(proxyUrl)
            holder.video.setLooping(true)
            holder.video.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener{
                override fun onPlayerStateChanged(playerState: Int) {

                }

                override fun onPlayStateChanged(playState: Int) {
                    // keep muted once the player is prepared
                    if (playState == 2) {
                        holder.video.setVolume(0f,0f)
                    }
                }

            })
            // Volume is zeroed right after start() and again in the play-state listener above, so
            // both paths leave the slide silent.
            holder.video.start()
            holder.video.setVolume(0f,0f)
        } else if (holder is ImageHolder) {
            // A null bean or url loads an empty string, so the call always gets a non-null
            // argument.
            holder.image.load(data?.url?:"")
        }
    }

    /**
     * Finds the player view once, when the holder is created, so binds reuse it.
     */
    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
         val video: VideoView = itemView.findViewById(R.id.dkPlay)
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById<ImageView>(R.id.ivBanner)
    }
}
