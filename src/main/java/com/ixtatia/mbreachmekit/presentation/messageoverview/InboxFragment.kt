/*
 * The inbox list: one row a message (unread ones marked), opened by a tap. Swiping a row to the
 * right reveals "read"/"unread", to the left "delete". The toolbar leads back out of the inbox and
 * to the legal page. While the list loads a progress bar shows; an empty inbox shows a notice.
 */
package com.ixtatia.mbreachmekit.presentation.messageoverview

import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbreachmekit.BR
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.databinding.FragmentReachmeInboxBinding
import com.ixtatia.mbreachmekit.presentation.ReachMeFragment
import com.ixtatia.mbreachmekit.presentation.ReachMeViewModel
import com.ixtatia.mbreachmekit.utils.extensions.viewModel
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

internal class InboxFragment : ReachMeFragment<InboxViewModel>() {

    /**
     * The list and the swipe actions share this one adapter. The actions find their row by
     * position in adapter.items.
     */
    private val adapter = InboxMessagesAdapter()

    override fun createViewModel(): InboxViewModel = viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_reachme_inbox

    override fun getModelId(): Int = BR.viewModel

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        val inboxBinding = binding as FragmentReachmeInboxBinding
        with(inboxBinding.toolbar) {
            setTitle(R.string.inbox_title)
            showBackNavigation(true) { close() }
            // ReachMeViewModel is taken from the activity's scope, so the legal button reaches the
            // host shared by the kit's screens.
            showLegalIcon(true) { ViewModelProvider(requireActivity()).get(ReachMeViewModel::class.java).onLegalButtonClicked() }
        }
        setUpList(inboxBinding.swipeRefresh.rvMessages)

        viewModel.messages.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            // The notice needs both an empty list and a finished load. Each of the two observers
            // checks the other value, so the one that changes last decides.
            inboxBinding.vNoMessages.root.isVisible = items.isEmpty() && viewModel.loading.value == false
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            inboxBinding.pbLoading.isVisible = loading
            inboxBinding.vNoMessages.root.isVisible = !loading && adapter.items.isEmpty()
        }
        viewModel.openMessage.observe(viewLifecycleOwner, LiveEventObserver { showMessage(it) })
        viewModel.openAttachment.observe(viewLifecycleOwner, LiveEventObserver { navigation().onOpenAttachment(it) })
        viewModel.errors.observe(viewLifecycleOwner, LiveEventObserver { displayError(getString(it)) })
        // Runs each time the view is created, so every return to this screen rebuilds all rows.
        viewModel.load()
    }

    private fun setUpList(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val context = requireContext()
        // Each action is built for its position when the row is swiped, so the label follows the
        // row's current read state. The tap looks the row up again and does nothing if that
        // position no longer exists.
        val swipeController = SwipeRevealController(
            context,
            leftAction = { position ->
                val read = adapter.items.getOrNull(position)?.read?.get() == true
                SwipeRevealAction(
                    getString(if (read) R.string.inbox_swipe_unread else R.string.inbox_swipe_read),
                    ContextCompat.getDrawable(context, R.drawable.inbox_ic_read)!!,
                    ContextCompat.getColor(context, R.color.inbox_swipe_read)
                ) { adapter.items.getOrNull(position)?.let { viewModel.toggleRead(it) } }
            },
            rightAction = { position ->
                SwipeRevealAction(
                    getString(R.string.inbox_swipe_delete),
                    ContextCompat.getDrawable(context, R.drawable.inbox_ic_delete)!!,
                    ContextCompat.getColor(context, R.color.inbox_swipe_delete)
                ) { adapter.items.getOrNull(position)?.let { viewModel.delete(it) } }
            }
        )
        // ItemTouchHelper detects the swipes. The decoration draws the controller's revealed
        // action each frame, beneath the rows.
        ItemTouchHelper(swipeController).attachToRecyclerView(list)
        list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = swipeController.onDraw(c)
        })
    }
}
