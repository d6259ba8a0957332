/*
 * Shows the details of the selected how-to video and opens it for playback. Dependencies are
 * injected when the fragment attaches. The static parts of the layout are set up once the view
 * exists. On each start, the load use case runs through the state store, which calls render with
 * the new and old state. Render fills in the image, title and optional description, and it wires
 * the image tap either to the standalone YouTube player or to an error path.
 */
package io.mercedesbenz.da.feature.learning.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixtatia.mbuikit.utils.extensions.toast
import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.feature.learning.R
import io.mercedesbenz.da.feature.learning.di.setupDependencyInjection
import io.mercedesbenz.da.feature.learning.state.HowToVideoDetailState
import io.mercedesbenz.da.feature.learning.usecase.LoadSelectedHowToVideoUseCase
import javax.inject.Inject

class HowToVideoDetailFragment : DigitalAssistantFragment() {

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var loadSelectedHowToVideoUseCase: LoadSelectedHowToVideoUseCase
    @Inject lateinit var stateStore: StateStore<HowToVideoDetailState>

    /**
     * Injection must run here, before onStart uses the store and use case. Otherwise the lateinit
     * fields are not set yet and throw when read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_how_to_video_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("")
        showBackButton()
        requireView().findViewById<TextView>(R.id.howToVideoDetailsYoutubeLabel).setOnClickListener {
            startActivity(createYouTubeWebPageIntent())
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so each return to the fragment loads the selected video again
        // and renders it again.
        stateStore.runUseCase(loadSelectedHowToVideoUseCase, Unit, ::render)
    }

    /**
     * Only newState is read. Every view is set again on each call, whatever oldState holds.
     */
    private fun render(newState: HowToVideoDetailState, oldState: HowToVideoDetailState) {
        newState.video.apply {
            this@HowToVideoDetailFragment.imageLoader.load(previewUrl, requireView().findViewById<ImageView>(R.id.howToVideoDetailsImage))
            requireView().findViewById<TextView>(R.id.howToVideoDetailsTitle).text = title
            // A null description hides the text view completely, so no empty gap is left.
            requireView().findViewById<TextView>(R.id.howToVideoDetailsDescription).visibility =
                    if (description != null) View.VISIBLE else View.GONE
            description?.let {
                requireView().findViewById<TextView>(R.id.howToVideoDetailsDescription).text = it
            }
            requireView().findViewById<ImageView>(R.id.howToVideoDetailsImage).setOnClickListener {
                // Availability is checked when the image is tapped. SUCCESS launches the player. A
                // user-recoverable result shows the library's error dialog so the user can resolve
                // it. Any other result shows a generic error toast.
                val isYouTubeAvailable = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context)
                if (isYouTubeAvailable == YouTubeInitializationResult.SUCCESS) {
                    startYouTubeActivity(identifier.value)
                } else {
                    if (isYouTubeAvailable.isUserRecoverableError) {
                        isYouTubeAvailable.getErrorDialog(activity, 0).show()
                    } else {
                        toast(getString(R.string.lce__error__message))
                    }
                }
            }
        }
    }

    /**
     * Starts the standalone player for the identifier of the rendered video.
     */
    private fun startYouTubeActivity(identifier: String) {
        startActivity(
            YouTubeStandalonePlayer.createVideoIntent(
                activity,
                "YOUR_YOUTUBE_API_KEY",
                identifier
                )
            )
    }

    /**
     * The intent is handled by whatever app resolves ACTION_VIEW for the YouTube web page.
     */
    private fun createYouTubeWebPageIntent(): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com"))
    }
}
