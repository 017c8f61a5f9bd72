/*
 * A suspend function pairing its flag with its list, unchanged, in argument order.
 */
package com.garvivel.messenger.setup.onboarding

class PairFactory : suspend (Boolean, List<Any?>) -> Pair<Boolean, List<Any?>> {

    override suspend operator fun invoke(isSender: Boolean, mediaMessages: List<Any?>): Pair<Boolean, List<Any?>> {
        return isSender to mediaMessages
    }
}
