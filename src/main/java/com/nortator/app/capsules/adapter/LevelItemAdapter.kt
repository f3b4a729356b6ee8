/*
 * Adapter that lists a level's itinerary links and fills each row from the article, video or topic
 * that CapsuleDetailPresenter returns for the link. Taps on that content go to
 * LevelItemAdapterCallback. The adapter works out first and last positions and hands them to the
 * holder together with the link. The isEnable flag, shared by every row, decides the look: enabled
 * rows load the content's thumbnail, while locked rows show a lock, connecting lines and blurred,
 * faded text.
 */
package com.nortator.app.capsules.adapter

import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.nortator.app.R
import com.nortator.app.base.extensions.inflate
import com.nortator.app.base.extensions.setImage
import com.nortator.app.capsules.callback.LevelItemAdapterCallback
import com.nortator.app.capsules.presenter.CapsuleDetailPresenter
import com.nortator.app.data.callback.GetArticleCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.callback.GetVideoCallback
import com.nortator.app.data.models.Article
import com.nortator.app.data.models.ItineraryLink
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.Video
import com.nortator.app.databinding.ItemLevelItemBinding
import com.nortator.app.utils.Constants

class LevelItemAdapter(private val data: List<ItineraryLink>, private val context: Context, private val isEnable: Boolean, private val presenter: CapsuleDetailPresenter, private val callback: LevelItemAdapterCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LevelItemViewHolder(parent.inflate(R.layout.item_level_item), context, isEnable, presenter, callback )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both flags are true for a one-item list; with three items, position 0 is first and
        // position 2 is last.
        val isLastPosition = position == data.size - 1
        val isFirstPosition = position == 0
        return (holder as LevelItemViewHolder).bind(data[position], isFirstPosition,   isLastPosition)
    }

    override fun getItemCount(): Int = data.size

    class LevelItemViewHolder(val view: View, val context: Context, val isEnable: Boolean,private val presenter: CapsuleDetailPresenter, private val callback: LevelItemAdapterCallback): RecyclerView.ViewHolder(view) {
        private val binding = ItemLevelItemBinding.bind(view)
        /**
         * Link this holder last bound. Fetch callbacks compare it by identity with the link they
         * were started for, so a late result for a link whose row was rebound is dropped.
         */
        private var boundItem: ItineraryLink? = null

        fun bind(levelItem: ItineraryLink, isFirstPosition: Boolean, isLastPosition: Boolean) {

            // Content is fetched through the presenter on every bind. Title, type label, icon and
            // click handler are set only when the fetch succeeds, possibly after bind has
            // returned, and only if the row still shows this link. Unmatched types and failed
            // fetches leave these fields unset by this bind.
            boundItem = levelItem
            // Types are matched against the type strings of Constants.ItineraryLinkType.
            when(levelItem.type) {
                Constants.ItineraryLinkType.ARTICLE.type -> {
                    presenter.getArticleInfo(levelItem.link, object: GetArticleCallback {
                        override fun getArticleSuccess(article: Article) {
                            if (boundItem !== levelItem) return
                            // Thumbnails load only for enabled rows; a locked row keeps the lock
                            // drawable set as the image background below.
                            if (isEnable) {
                                binding.image.setImage(article.thumbnail, context)
                            }
                            binding.title.text = article.title
                            binding.itemType.text = context.getString(R.string.article)
                            binding.icon.background = AppCompatResources.getDrawable(context, R.drawable.article_icon)
                            // The tap listener is set whether or not the row is enabled.
                            binding.enableContainer.setOnClickListener {
                                callback.onArticleClick(article)
                            }
                        }

                        override fun getArticleError() {

                        }
                    })
                }
                Constants.ItineraryLinkType.VIDEO.type -> {
                    presenter.getVideoInfo(levelItem.link, object: GetVideoCallback {
                        override fun getVideoSuccess(video: Video) {
                            if (boundItem !== levelItem) return
                            if (isEnable) {
                                binding.image.setImage(video.thumbnail, context)
                            }
                            binding.title.text = video.title
                            binding.itemType.text = context.getString(R.string.video)
                            binding.icon.background = AppCompatResources.getDrawable(context, R.drawable.video_icon)
                            binding.enableContainer.setOnClickListener {
                                callback.onVideoClick(video)
                            }
                        }

                        override fun getVideoError() {

                        }
                    })
                }

                Constants.ItineraryLinkType.TOPIC.type -> {
                    presenter.getTopicInfo(levelItem.link, object: GetTopicCallback {
                        override fun getTopicSuccess(topic: Topic) {
                            if (boundItem !== levelItem) return
                            if (isEnable) {
                                binding.image.setImage(topic.mainImage, context)

                            }
                            binding.title.text = topic.title
                            binding.itemType.text = context.getString(R.string.topic)
                            binding.icon.background = AppCompatResources.getDrawable(context, R.drawable.video_icon)
                            binding.enableContainer.setOnClickListener {
                                callback.onTopicClick(topic)
                            }
                        }

                        override fun getTopicError() {

                        }
                    })
                }
            }

            // A locked row gets a top line unless it is first and a bottom line unless it is last.
            if (!isEnable) {
                if (!isFirstPosition) {
                    binding.verticalTopLine.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the line's space in the layout.
                    binding.verticalTopLine.visibility = View.INVISIBLE
                }

                if (!isLastPosition) {
                    binding.verticalBottomLine.visibility = View.VISIBLE
                } else {
                    binding.verticalBottomLine.visibility = View.INVISIBLE
                }
                // Set during bind, not in a fetch callback, so the lock appears even when the
                // fetch fails.
                binding.image.background = AppCompatResources.getDrawable(context, R.drawable.lock_grey)
                setBlur(binding.title)
                setBlur(binding.itemType)
            }
        }

        /**
         * Blurs and fades a TextView; nothing here removes the filter or restores the alpha.
         */
        fun setBlur(view: TextView) {
            // A software layer is needed for the blur mask filter to be drawn, since
            // hardware-accelerated rendering does not apply BlurMaskFilter.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Blur radius scales with text size, so 48 px text gets a 16 px blur.
            val radius: Float = view.textSize / 3
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            view.paint.maskFilter = filter
            // Half alpha fades the text on top of the blur.
            view.alpha = 0.5f
        }
    }

}
