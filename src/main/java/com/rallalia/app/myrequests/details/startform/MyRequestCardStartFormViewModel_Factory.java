/*
 * Produces MyRequestCardStartFormViewModel instances from ten dependencies. Nine come through
 * constructor arguments, and the start-form mapper always comes from
 * MyRequestStartFormMapper_Factory.InstanceHolder.INSTANCE. The constructor only stores providers.
 * Each get() call resolves all ten in a fixed order and passes them straight to the view model.
 * Alongside the scope, request service, navigator, logger and screen key, the view model receives
 * a freshly requested language lookup, attachments behavior, conditional-fields service and field
 * event aggregator. The screen key has the same MyRequestCardDetailsScreenKey type used by the
 * card details factory.
 */
package com.rallalia.app.myrequests.details.startform;

import com.rallalia.app.domain.auth.sessioncontrol.SessionManager_Factory;
import com.rallalia.app.domain.conditional.service.ConditionalFieldsService;
import com.rallalia.app.domain.request.service.InternalRequestService;
import com.rallalia.app.domain.user.usecase.GetLanguage;
import com.rallalia.app.domain.user.usecase.GetLanguage_Factory;
import com.rallalia.app.fields.AttachmentsBehavior;
import com.rallalia.app.fields.AttachmentsBehavior_Factory;
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope;
import com.rallalia.app.lifecycle.injection.CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory;
import com.rallalia.app.loggy.Loggy;
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey;
import com.rallalia.app.navigation.navigator.ScreenNavigator;
import com.rallalia.app.requests.injection.RequestsModule_ProvideRequestFormService$requests_releaseCIFactory;
import com.rallalia.app.requests.mapping.MyRequestStartFormMapper;
import com.rallalia.app.requests.mapping.MyRequestStartFormMapper_Factory;
import com.rallalia.app.startform.event.FieldEventAggregator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRequestCardStartFormViewModel_Factory implements Factory<MyRequestCardStartFormViewModel> {
  public final Provider<LifecycleAwareCoroutineScope> viewModelScopeProvider;

  public final Provider<InternalRequestService> internalRequestServiceProvider;

  public final Provider<ScreenNavigator> navigatorProvider;

  public final Provider<Loggy> loggyProvider;

  public final Provider<MyRequestCardDetailsScreenKey> screenKeyProvider;

  public final Provider<MyRequestStartFormMapper> myRequestDetailsUiMapperProvider;

  public final Provider<GetLanguage> getLanguageProvider;

  public final Provider<AttachmentsBehavior> attachmentsBehaviorProvider;

  public final Provider<ConditionalFieldsService> conditionalServiceProvider;

  public final Provider<FieldEventAggregator> fieldEventAggregatorProvider;

  /**
   * Several parameters have concrete factory types and are accepted because each one is assignable
   * to the Provider type of the field it fills. Nine parameters fill ten fields, since the mapper
   * is fixed below.
   */
  public MyRequestCardStartFormViewModel_Factory(
      CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory viewModelScopeProvider,
      RequestsModule_ProvideRequestFormService$requests_releaseCIFactory internalRequestServiceProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<Loggy> loggyProvider,
      Provider<MyRequestCardDetailsScreenKey> screenKeyProvider,
      GetLanguage_Factory getLanguageProvider,
      AttachmentsBehavior_Factory attachmentsBehaviorProvider,
      SessionManager_Factory conditionalServiceProvider,
      Provider<FieldEventAggregator> fieldEventAggregatorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.internalRequestServiceProvider = internalRequestServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggyProvider = loggyProvider;
    this.screenKeyProvider = screenKeyProvider;
    // Not a parameter: the field always holds the shared holder instance, so all factories of this
    // type use one mapper provider object. Replacing the mapper means changing this assignment.
    this.myRequestDetailsUiMapperProvider = MyRequestStartFormMapper_Factory.InstanceHolder.INSTANCE;
    this.getLanguageProvider = getLanguageProvider;
    this.attachmentsBehaviorProvider = attachmentsBehaviorProvider;
    this.conditionalServiceProvider = conditionalServiceProvider;
    this.fieldEventAggregatorProvider = fieldEventAggregatorProvider;
  }

  @Override
  public final MyRequestCardStartFormViewModel get() {
    // Each call builds a new view model and asks all ten providers once, left to right, in the
    // field declaration order. A provider that throws ends the call before the later providers are
    // asked, and nothing is returned. Any change to the view model constructor's parameter list
    // must be matched here in the same position.
    return new MyRequestCardStartFormViewModel(viewModelScopeProvider.get(), internalRequestServiceProvider.get(), navigatorProvider.get(), loggyProvider.get(), screenKeyProvider.get(), myRequestDetailsUiMapperProvider.get(), getLanguageProvider.get(), attachmentsBehaviorProvider.get(), conditionalServiceProvider.get(), fieldEventAggregatorProvider.get());
  }
}
