/*
 * Suspend lambda that runs the text through TextClassifier.generateLinks, using the entity config
 * held by linkProvider. For each returned link that has a "url" entity, it adds a Range<Integer>
 * spanning that link's start and end. The body has no suspension point, so it runs to completion
 * once invoked. Links without a url entity add nothing, so the list holds at most one range per
 * link and may be empty.
 */
package unnamed;

import android.util.Range;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;


public final class TextLinksExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final TextClassifierLinkGenerator linkProvider;

    public TextLinksExtractor(String str, TextClassifierLinkGenerator textClassifierLinkGenerator, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.linkProvider = textClassifierLinkGenerator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke builds a fresh copy bound to the given continuation and runs it immediately
        // with Unit.
        return ((TextLinksExtractor) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the text and the provider are copied.
        return new TextLinksExtractor(this.text, this.linkProvider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed on resume is rethrown here before any classification.
        ResultKt.throwOnFailure(obj);
        // The entity config is read through getValue on each run.
        TextLinks.Request request = new TextLinks.Request.Builder(this.text).setEntityConfig((TextClassifier.EntityConfig) this.linkProvider.entityConfig.getValue()).build();
        request.getClass();
        Collection<TextLinks.TextLink> links = this.linkProvider.classifier.generateLinks(request).getLinks();
        links.getClass();
        Iterable<TextLinks.TextLink> iterable = links;
        Collection arrayList = new ArrayList();
        for (TextLinks.TextLink textLink : iterable) {
            textLink.getClass();
            int entityCount = textLink.getEntityCount();
            Range range = null;
            int i = 0;
            // take the span of the first "url" entity, if any
            while (true) {
                if (i < entityCount) {
                    if (Objects3.equal(textLink.getEntity(i), "url")) {
                        // The range covers the whole link from getStart to getEnd, and the loop
                        // stops at the first url entity. Example: a link spanning 6 to 22 with
                        // entities ["email", "url"] gives the range [6, 22].
                        Integer num = new Integer(textLink.getStart());
                        Integer num2 = new Integer(textLink.getEnd());
                        range = new Range(num, num2);
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
            // A link without a url entity leaves range null and is skipped.
            if (range != null) {
                arrayList.add(range);
            }
        }
        return arrayList;
    }
}
