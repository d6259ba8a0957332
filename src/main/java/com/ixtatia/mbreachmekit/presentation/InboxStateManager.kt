/*
 * Keeps the inbox's current screen and publishes every change through LiveData, starting with the
 * message list.
 */
package com.ixtatia.mbreachmekit.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class InboxStateManager {

  private val stateObservable = MutableLiveData<InboxState>()
  private var currentState = InboxState(ReachMeScreen.Messages(false))

  fun state(): LiveData<InboxState> {
    return stateObservable
  }

  /**
   * Runs after both properties are initialized, so the initial state is emitted; postValue
   * delivers it later on the main thread.
   */
  init {
    stateObservable.postValue(currentState)
  }

  fun navigateScreen(screen: ReachMeScreen) {
    currentState = InboxState(screen)
    stateObservable.postValue(currentState)
  }

  /**
   * Reads the field directly, so it reflects a navigation before observers receive the posted
   * value.
   */
  fun currentScreen(): ReachMeScreen = currentState.screen
}
