/*
 * Decides which screen follows the splash by checking stored credentials, then either launching a
 * history holding only the welcome screen, or fetching the profile and then launching one holding
 * only home. Both flows are launched in the lifecycle-aware scope passed in.
 */
package com.rallalia.app.splash

import com.rallalia.app.domain.auth.credentials.CredentialsRepository
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.error.logCriticalException
import com.rallalia.app.home.HomeScreenKey
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.intent.IntentHandler
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.welcome.WelcomeScreenKey
import com.zhuinden.simplestack.History
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SplashScreenViewModel(
	private val viewModelScope: LifecycleAwareCoroutineScope,
	private val repository: CredentialsRepository,
	private val navigator: ScreenNavigator,
	private val fetchProfile: FetchProfile,
	private val intentHandler: IntentHandler,
	private val loggy: Loggy
) {

	/**
	 * Returns at once, and navigation happens later from the launched flows.
	 */
	fun startFromScratch() {
		flow {
			emit(repository.isLoggedIn())
		}.catch {
			// A failed login check is treated as logged out
			emit(false)
		}.onEach { isLoggedIn ->

			if (!isLoggedIn) {
				navigator.launchHistory(History.of(WelcomeScreenKey()), false)
			} else {
				flow {
					// If this throws, the emit is skipped and catch logs the exception without
					// rethrowing, so the flow still completes and onCompletion runs.
					fetchProfile()
					emit(Unit)
				}
				.catch {
					loggy.logCriticalException(it)
				}
				// Home is opened whether or not the profile could be fetched
				.onCompletion {
					navigator.launchHistory(History.of(HomeScreenKey()), false)
				}
				.launchIn(viewModelScope)
			}
		}
		.launchIn(viewModelScope)
	}

}
