/*
 * Adapts a ChannelSource into a suspend function that hands the given scope to its collectTo.
 */
package ir.tapsell.plus

class SuspendingCollector(private val producer: ChannelSource) : suspend (ProducerChannelScope) -> Unit {
    override suspend fun invoke(scope: ProducerChannelScope) {
        producer.collectTo(scope)
    }
}
