package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Продолжение для suspend-функции {@link SuspendTaskRunner#run}: сохраняет
 * полученный результат, выставляет старший бит {@link #label} и снова
 * вызывает функцию с этим продолжением.
 */
public final class SuspendResultHolder2 extends ContinuationImpl {
	public final SuspendTaskRunner owner;

	public Object result;
	public int label;

	public SuspendResultHolder2(SuspendTaskRunner owner, CompletionContinuation completion)
	{
		super(completion);

		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// The value the suspended call produced is kept here so run can read it when it resumes.
		this.result = result;
		// Setting the high bit of label tells run that it is being resumed and must continue from
		// its saved state.
		this.label |= 0x80000000;

		return this.owner.run(null, this);
	}
}
