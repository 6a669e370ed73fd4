package com.rallalia.app.main.injection;

import com.rallalia.app.application.injection.DaggerAppComponent$AddCommentComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$EditPhaseComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$HomeComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$MyRequestCardDetailsComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$NotificationAreaComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$OpenCardComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$ProfileComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$SearchPipesComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$SearchSubmitRequestsComponentFactory;
import com.rallalia.app.application.injection.DaggerAppComponent$SearchTasksComponentFactory;
import com.rallalia.app.assignee.PickAssigneeViewModel;
import com.rallalia.app.attachment.options.AttachmentOptionsViewModel;
import com.rallalia.app.auth.appauth.AuthManager;
import com.rallalia.app.auth.login.LoginScreenViewModel;
import com.rallalia.app.auth.multifactor.MultiFactorScreenViewModel;
import com.rallalia.app.auth.session.SessionManager;
import com.rallalia.app.auth.sso.SSOScreenViewModel;
import com.rallalia.app.connector.database.create.CreateDbConnectionViewModel;
import com.rallalia.app.connector.database.pick.PickDbConnectionViewModel;
import com.rallalia.app.connector.pipe.pick.PickPipeConnectionViewModel;
import com.rallalia.app.featuretoggle.SplitIOFeatureToggle;
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster;
import com.rallalia.app.inappreview.ui.InAppReviewDialogManager;
import com.rallalia.app.label.PickLabelViewModel;
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope;
import com.rallalia.app.main.MainEventManager;
import com.rallalia.app.main.PfyAppUpdateManager;
import com.rallalia.app.main.intent.AttachmentHandler;
import com.rallalia.app.main.intent.IntentHandler;
import com.rallalia.app.myrequests.details.messages.phaseformwebview.PhaseFormWebViewScreenViewModel;
import com.rallalia.app.navigation.broadcast.activitylifecycle.OnResumeLifecycleBroadcaster;
import com.rallalia.app.organization.allpipes.AllPipesViewModel;
import com.rallalia.app.organization.list.ListOrganizationsViewModel;
import com.rallalia.app.permission.PermissionHandler;
import com.rallalia.app.pipe.filter.FilterViewModel;
import com.rallalia.app.pipe.inside.InsidePipeViewModel;
import com.rallalia.app.pipe.movecard.MoveCardViewModel;
import com.rallalia.app.search.SearchViewModel;
import com.rallalia.app.splash.SplashScreenViewModel;
import com.rallalia.app.startform.StartFormViewModel;
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback;
import com.rallalia.app.startform.fields.StartFormFieldsViewHolderTypeFactory;
import com.rallalia.app.startform.topbuttons.attachments.PickAttachmentViewModel;
import com.rallalia.app.welcome.WelcomeScreenViewModel;

/**
 * The graph of one retained activity (one backstack): MainActivity and the screen keys read its
 * members, and ActivityRetainedComponentImpl implements them. Java, so Kotlin callers may read the
 * getters as properties.
 */
public interface ActivityRetainedComponent {
  LifecycleAwareCoroutineScope coroutineScope();
  AuthManager getAuthManager();
  SessionManager getSessionManager();
  AttachmentHandler getAttachmentHandler();
  IntentHandler getIntentHandler();
  PermissionHandler getPermissionHandler();
  OnResumeLifecycleBroadcaster getOnResumeLifecycleBroadcaster();
  SplitIOFeatureToggle getFeatureToggleProvider();
  PfyAppUpdateManager getPfyAppUpdateManager();
  MainEventManager getMainEventManager();
  InAppReviewBroadcaster getInAppReviewBroadcaster();
  InAppReviewDialogManager getInAppReviewDialogManager();
  SplashScreenViewModel splashScreenViewModel();
  WelcomeScreenViewModel welcomeViewModel();
  LoginScreenViewModel loginScreenViewModel();
  MultiFactorScreenViewModel multiFactorViewModel();
  SSOScreenViewModel ssoViewModel();
  InsidePipeViewModel insidePipeViewModel();
  FilterViewModel filterViewModel();
  ListOrganizationsViewModel listOrganizationsViewModel();
  MoveCardViewModel moveCardViewModel();
  AllPipesViewModel allPipesViewModel();
  SearchViewModel searchViewModel();
  StartFormFieldsViewHolderTypeFactory formViewHolderTypeFactory();
  FieldsListDiffItemCallback fieldsListDiffItemCallback();
  StartFormViewModel startFormViewModel();
  AttachmentOptionsViewModel attachmentOptionsViewModel();
  PickLabelViewModel pickLabelViewModel();
  PickAssigneeViewModel pickAssigneeViewModel();
  PickAttachmentViewModel pickAttachmentViewModel();
  DaggerAppComponent$AddCommentComponentFactory getAddCommentComponentFactory();
  DaggerAppComponent$EditPhaseComponentFactory getEditPhaseComponentFactory();
  DaggerAppComponent$HomeComponentFactory getHomeComponentFactory();
  DaggerAppComponent$MyRequestCardDetailsComponentFactory getMyRequestCardDetailsComponent();
  DaggerAppComponent$NotificationAreaComponentFactory getNotificationAreaComponentFactory();
  DaggerAppComponent$OpenCardComponentFactory getOpenCardComponentFactory();
  DaggerAppComponent$ProfileComponentFactory getProfileComponentFactory();
  DaggerAppComponent$SearchPipesComponentFactory getSearchPipesComponentFactory();
  DaggerAppComponent$SearchSubmitRequestsComponentFactory getSearchSubmitRequestsComponentFactory();
  DaggerAppComponent$SearchTasksComponentFactory getSearchTasksComponentFactory();
  CreateDbConnectionViewModel createDbConnectionViewModel();
  PickDbConnectionViewModel pickDbConnectionViewModel();
  PickPipeConnectionViewModel pickPipeConnectionViewModel();
  PhaseFormWebViewScreenViewModel pickPhaseFormWebViewScreenViewModel();
}
