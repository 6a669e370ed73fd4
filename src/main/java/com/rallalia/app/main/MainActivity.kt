/*
 * Hosts the app's single-activity UI. onCreate builds the retained services, installs a
 * simple-stack Navigator whose first screen is the splash key carrying the launch intent, and
 * hands this activity to the retained component's managers (events, attachments, permissions,
 * session, updates, in-app review, auth). Later callbacks send outside results back into those
 * managers: onNewIntent separates auth redirects from other intents, onActivityResult turns picker
 * results into attachment events and finishes after a refused update, and
 * onRequestPermissionsResult reports grant outcomes. The retained component holder must be
 * assigned before activityComponent is first read, and onCreate does this before any use.
 */
package com.rallalia.app.main

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import br.com.prirenex.handlepathoz.HandlePathOz
import br.com.prirenex.handlepathoz.utils.HandlePathOzUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.rallalia.app.R
import com.rallalia.app.application.MainApp
import com.rallalia.app.databinding.MainScreenBinding
import com.rallalia.app.design_system.dialog.AppUpdateDialog
import com.rallalia.app.main.event.Event
import com.rallalia.app.main.injection.ActivityRetainedComponent
import com.rallalia.app.main.injection.ActivityRetainedComponentHolder
import com.rallalia.app.main.injection.ActivityRetainedServicesFactory
import com.rallalia.app.main.intent.IntentHandlerInfo
import com.rallalia.app.navigation.core.ServiceProvider
import com.rallalia.app.navigation.core.ViewStateChanger
import com.rallalia.app.navigation.core.decorator.UiDecorator
import com.rallalia.app.navigation.deeplink.DeepLink
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.notification.NotificationEvent
import com.rallalia.app.splash.SplashScreenKey
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.navigator.Navigator
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionResponse

/**
 * Delegating CoroutineScope to MainScope gives the activity a main-thread scope; flows launched
 * with launchIn(this) live until cancel() runs in onDestroy.
 */
class MainActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Read from the holder's weak reference once, on first access, and cached by lazy, a null
     * result included; reading it before activityRetainedComponentHolder is assigned throws.
     */
    val activityComponent: ActivityRetainedComponent?
            by lazy { activityRetainedComponentHolder.componentWeakRef.get() }

    private lateinit var activityRetainedComponentHolder: ActivityRetainedComponentHolder

    private lateinit var binding: MainScreenBinding

    /**
     * Set from outside; onActivityResult delivers the request code 42 result to it once and then
     * clears it, so the same callback is not invoked twice.
     */
    var uploadMessageReceiver: ValueCallback<Array<Uri>>? = null

    private lateinit var activityRetainedServicesFactory: ActivityRetainedServicesFactory

    /**
     * goBack returns false when the backstack cannot pop further, and only then does the default
     * handling run, so back on the first screen leaves the activity.
     */
    override fun onBackPressed() {
        val isGoBack =
            Navigator.getBackstack(this).goBack()
        if (!isGoBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as MainApp).component

        // Built before super.onCreate so it exists when the Navigator below is configured with it
        // as global services.
        activityRetainedServicesFactory =
            ActivityRetainedServicesFactory(
                component.activityRetainedComponentHolderProvider.get(),
                component.alertBroadcasterProvider.get(),
                component.externalLinkBroadcasterProvider.get(),
                component.eventAggregatorProvider.get()
            )

        activityRetainedComponentHolder = component.activityRetainedComponentHolderProvider.get()

        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        setTheme(R.style.Rallalia)
        super.onCreate(savedInstanceState)

        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The initial history holds only the splash key, which carries the launch intent converted
        // by toIntentHandlerInfo; container children are not persisted.
        Navigator.configure()
            .setStateChanger(ViewStateChanger(this, binding.rootContainer, UiDecorator(this)))
            .setScopedServices(ServiceProvider())
            .setGlobalServices(activityRetainedServicesFactory)
            .setShouldPersistContainerChild(false)
            .install(this, binding.rootContainer, History.of(SplashScreenKey(intent.toIntentHandlerInfo())))

        activityComponent?.mainEventManager?.let { mainEventManager ->

            mainEventManager.initialize(
                snackbar = binding.snackbar,
                overButtonSnackbar = binding.overButtonSnackbar,
                inflater = layoutInflater,
                activity = this
            )
        }

        // Weak references let the retained handlers reach the activity without holding a destroyed
        // instance; a cleared reference makes the attachment path end with no file.
        activityComponent?.attachmentHandler?.apply {
            activityRef = WeakReference(this@MainActivity)
        }
        activityComponent?.permissionHandler?.apply {
            activityRef = WeakReference(this@MainActivity)
        }

        activityComponent?.sessionManager?.init()

        // Shows the update dialog when an update is reported as available.
        activityComponent?.pfyAppUpdateManager?.addSuccessListener(this, UpdateAvailability.UPDATE_AVAILABLE, ::openAppUpdateDialog)

        // Each value sent on the review channel shows a dialog; the collection runs in this
        // activity's scope and stops when onDestroy cancels it.
        activityComponent?.inAppReviewBroadcaster?.let { broadcaster ->
            broadcaster._showInAppReviewDialogChannel.receiveAsFlow()
                .onEach { showInAppReviewDialog ->
                    activityComponent?.inAppReviewDialogManager?.showDialog(this, showInAppReviewDialog)
                }
                .launchIn(this)
        }

        activityComponent?.let { activityComponent ->
            activityComponent.authManager.apply {
                activityContext = this@MainActivity
                authService = AuthorizationService(this@MainActivity, AppAuthConfiguration.DEFAULT)
                featureToggleProvider = activityComponent.featureToggleProvider
            }
        }

        // If the launch intent is an auth response, the callback clears its data URI and sets it
        // back as the activity intent, so later reads see it without the redirect data.
        intent?.let { intent ->
            activityComponent?.authManager?.handleAuthorizationIntentIfNeeded(intent) {
                intent.data = null
                this.intent = intent
            }
        }
    }

    /**
     * Accepting starts an immediate update with request code 1000, whose non-OK result makes
     * onActivityResult finish the activity; cancelling finishes right away.
     */
    private fun openAppUpdateDialog(appUpdateInfo: AppUpdateInfo) {
        AppUpdateDialog(
            onUpdateAllowed = {
                activityComponent?.pfyAppUpdateManager?.appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this@MainActivity,
                    1000
                )
            },
            onUpdateCanceled = {
                finish()
            }
        ).show(supportFragmentManager, "AppUpdateDialog")
    }

    override fun onDestroy() {
        // Cancels this activity's own scope first; then each attached screen whose tagged scope is
        // still active has its top-most parent scope cancelled.
        cancel()
        // Cancel the coroutine scopes still active in the screens attached to the root container
        binding.rootContainer.children
            .filter { view ->
                (view.getTag(R.id.view_coroutine_scope) as CoroutineScope?)?.isActive == true
            }
            .forEach { view ->
                view.findTopMostParentWithCoroutineScope().cancel()
            }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A finishing activity ignores new intents.
        if (isFinishing) {
            return
        }

        // handle redirect URI referring to auth redirect from the browser
        if (intent != null && intent.data?.scheme == AUTH_REDIRECT_SCHEME) {
            activityComponent?.authManager?.handleAuthorizationIntentIfNeeded(intent)

            activityComponent?.authManager?.let { authManager ->

                val isRedirectLogoutUrl = intent.data?.scheme == AUTH_REDIRECT_SCHEME && intent.data?.host == "logout"
                // For a logout redirect, an error carried in the intent is logged together with
                // whether an end session response was also present; a logout without an error logs
                // nothing here.
                if (isRedirectLogoutUrl) {

                    val exception = AuthorizationException.fromIntent(intent)

                    val response: EndSessionResponse? = EndSessionResponse.fromIntent(intent)

                    if (exception != null) {
                        val messageError = "There was an error handling the end session intent. It had end session response: ${response != null}; "

                        authManager.loggy.logKeycloakMigrationError(
                            messageError = messageError,
                            cause = exception
                        )
                    }
                }
            }
        } else {
            // Any other intent goes to the intent handler, including a null one, which converts to
            // null.
            activityComponent?.intentHandler?.handleIntentInfo(intent.toIntentHandlerInfo())
        }
    }

    /**
     * The attachment block only runs for RESULT_OK, and its return@apply exits that block alone,
     * so the update and upload checks below still run for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        activityComponent?.attachmentHandler?.apply {
            if (resultCode == RESULT_OK) {
                eventAggregator.sendEvent(Event.AttachmentPickerClosed)
                // Request code 1 sends a pick with no file and a fixed image/jpeg type, without
                // reading the result data.
                if (requestCode == 1) {
                    mimeType = "image/jpeg"
                    eventAggregator.sendEvent(Event.AttachmentPicked(file = null, mimeType = mimeType))
                    return@apply
                }
                val data = intent?.data
                val context = activityRef.get()
                if (data == null || context == null) {
                    eventAggregator.sendEvent(Event.AttachmentPicked(file = null, mimeType = mimeType))
                    return@apply
                }
                var uri: Uri = data
                // For request code 3 the document is copied into the cache directory under its
                // display name, and the copy's file URI replaces the content URI; if no stream
                // opens, the original URI is kept.
                if (requestCode == 3) {
                    val cr: ContentResolver = context.contentResolver
                    var fileName: String? = null
                    val metaCursor: Cursor? = cr.query(data, null, null, null, null, null)
                    if (metaCursor != null) {
                        try {
                            if (metaCursor.moveToFirst()) {
                                val nameColumnId = metaCursor.getColumnIndex(
                                    OpenableColumns.DISPLAY_NAME
                                )
                                fileName = if (nameColumnId < 0)
                                    null
                                else
                                    metaCursor.getString(nameColumnId)
                            }
                        } finally {
                            metaCursor.close()
                        }
                    }

                    if (fileName == null) {
                        eventAggregator.sendEvent(Event.AttachmentPicked(file = null, mimeType = mimeType))
                        return@apply
                    }
                    // Only the last path segment is used so the copy stays inside the cache directory
                    val file = File(context.cacheDir, File(fileName).name)

                    val mime = intent?.type ?: "*/*"

                    // Only document URIs on API 24 and above are checked; a missing cursor or
                    // empty row counts as flags 0, which means not virtual.
                    val isVirtualFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        DocumentsContract.isDocumentUri(context, data)
                    ) {
                        val cursor = cr.query(data, arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null, null, null)
                        val flags = if (cursor != null && cursor.moveToFirst()) {
                            cursor.getInt(0)
                        } else {
                            0
                        }
                        cursor?.close()

                        // Kotlin evaluates the infix and before !=, so this tests only the virtual
                        // flag bit.
                        flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
                    } else {
                        false
                    }

                    try {
                        // Virtual documents have no raw content, so they are opened through one of their stream types
                        val inputStream: InputStream? = if (isVirtualFile) {
                            val streamTypes = cr.getStreamTypes(data, mime)
                            if (streamTypes.isNullOrEmpty()) {
                                // Caught below, so the pick ends with no file.
                                throw FileNotFoundException()
                            }
                            // The first stream type the provider lists is used.
                            val descriptor = cr.openTypedAssetFileDescriptor(data, streamTypes[0], null)
                            descriptor?.createInputStream()
                        } else {
                            cr.openInputStream(data)
                        }
                        if (inputStream != null) {
                            inputStream.use { input ->
                                FileOutputStream(file).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            uri = Uri.fromFile(file)
                        }
                    } catch (exception: IOException) {
                        // A document that cannot be opened or copied ends the pick with no file.
                        eventAggregator.sendEvent(Event.AttachmentPicked(file = null, mimeType = mimeType))
                        return@apply
                    }
                }
                // Created once and reused by later picks, with the attachment handler passed as
                // its second argument.
                if (handlePathOz == null) {
                    handlePathOz = HandlePathOz(context, this@apply)
                }
                // The MIME type comes from the original content URI, not the cache copy, and is
                // empty when the resolver does not know it.
                mimeType = context.contentResolver.getType(data) ?: ""
                // The real path is resolved from the possibly replaced URI; unlike the early exits
                // above, no AttachmentPicked event is sent here.
                handlePathOz?.let { pathOz ->
                    (pathOz.handlePathOzUtils as HandlePathOzUtils).getRealPath(uri)
                }
            }
        }

        // Matches the request code used in openAppUpdateDialog: leaving the immediate update flow
        // without RESULT_OK finishes the activity.
        if (requestCode == 1000 && resultCode != RESULT_OK) {
            finish()
        }

        // The result is parsed with FileChooserParams.parseResult, which yields null for a result
        // that is not RESULT_OK; with no receiver set, nothing is delivered.
        if (requestCode == 42) {
            val receiver = uploadMessageReceiver ?: return
            receiver.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            uploadMessageReceiver = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        activityComponent?.permissionHandler?.apply {
            // An empty grantResults array (an interrupted request) counts as denied.
            val permissionGranted = grantResults.isNotEmpty() && grantResults.none { PackageManager.PERMISSION_DENIED == it }
            eventAggregator.sendEvent(event = Event.PermissionResult(requestCode, permissionGranted))
        }
    }

    override fun onResume() {
        super.onResume()

        // On each resume, an update reported as developer-triggered and still in progress shows
        // the dialog again.
        activityComponent?.pfyAppUpdateManager?.addSuccessListener(this, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, ::openAppUpdateDialog)

        // trySend never suspends; if the channel cannot take the signal, the signal is dropped.
        activityComponent?.onResumeLifecycleBroadcaster?.onResumeEventChannel?.trySend(Unit)
    }

    /**
     * The chooser has no title, and its result returns to onActivityResult under the given request
     * code.
     */
    fun startFileChooserActivity(intent: Intent, requestCode: Int) {
        startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }

    companion object {

        private const val AUTH_REDIRECT_SCHEME = "com.rallalia.pipefymobile-auth"

        /**
         * A null intent gives null; a missing event name is passed to NotificationEvent.from as an
         * empty string.
         */
        fun Intent?.toIntentHandlerInfo(): IntentHandlerInfo? {
            if (this == null) return null
            return IntentHandlerInfo(
                intentTypeKey = getStringExtra("intent_type_key"),
                action = action,
                data = data?.toString(),
                deepLink = getParcelableExtra<DeepLink>("deep_link_key"),
                notificationEvent = NotificationEvent.from(
                    getStringExtra("event_name").orEmpty()
                )
            )
        }
    }
}
