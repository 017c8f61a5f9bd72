package com.garvivel.messenger.onboarding.modern;

import account.Identifier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import steps.IdentifierLookupTask;

import unnamed.Coroutines;
import unnamed.Loading;

/*
 * SignIn.Model's member lookupIdentifier, set aside, lines unchanged: this file stays
 * out of the build. Nothing calls it (no file names lookupIdentifier on the model), and it needs
 * steps.IdentifierLookupTask, shown nowhere: no web service of the tree has an account or Garvivel
 * ID lookup (AccountApi, AccountWebService, SetupRepository, MultiRoleHelper: account, account/
 * validate, signup, signup/parent, signin), so neither its call nor its outcomes can be worked out.
 * The model's garvivelIdLookup state stays Idle (SignInLookupCollector kind 0 shows its failures).
 */
final class SignInSetAside {
    static final class Model {
        MutableStateFlow garvivelIdLookup;

        /**
         * A lookup already in Loading is not restarted; otherwise the state moves to Loading with
         * the identifier before the task is launched in the model's scope.
         */
        public final void lookupIdentifier(Identifier identifier, boolean last) {
            CoroutineScope scope = Coroutines.scopeOf(this);
            MutableStateFlow lookup = garvivelIdLookup;
            if (!(lookup.getValue() instanceof Loading)) {
                lookup.setValue(new Loading(identifier));
                Coroutines.launch(scope, null, 1, new IdentifierLookupTask(lookup, identifier, null, this, identifier, last), 1);
            }
        }
    }
}
