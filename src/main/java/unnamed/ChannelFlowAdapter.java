/*
 * Adapts a coroutine-backed ContinuationBase into a DeferredResult that is also its own select
 * clause. receive suspends through receiveSuspend and then records an AccessTracker event,
 * getValue returns the received value cast to T, and connect forwards to transformTo. The
 * constructor passes true as the base's second flag and autoFresh as the third.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

class ChannelFlowAdapter<T>
	extends ContinuationBase<T>
	implements DeferredResult<T>, AwaitSelectClause<T>
	{

		static Object awaitAndTrack(ChannelFlowAdapter adapter, ResumeCallback callback) {
			Object result = adapter.receiveSuspend(callback);
			AccessTracker.record();
			return result;
		}

		@Override
		public T getValue() {
			return (T)receiveValue();
		}

		@NeverNull
		@Override
		public AwaitSelectClause<T> getChannel() {
			return this;
		}

		@NullableType
		@Override
		public Object receive(@NeverNull ResumeCallback<? super T> continuation) {
			return awaitAndTrack(this, continuation);
		}

		@Override
		public <R> void connect(@NeverNull SelectTarget<? super R> collector, @NeverNull SuspendBlock<? super T, ? super ResumeCallback<? super R>, ? extends Object> transformer) {
			transformTo(collector, transformer);
		}

		public ChannelFlowAdapter(@NeverNull CoroutineContext coroutineContext, boolean autoFresh) {
			super(coroutineContext, true, autoFresh);
		}
	}
