/*
 * Builds a transformer's FlagSet from its direction and buffer: RECEIVER for a receiver, and
 * IN_PLACE when the buffer properties report in-place. A sender with a buffer that is not in-place
 * gets an empty set.
 */
package eb.tresos.e2exf.generator.intermediate;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;

import eb.tresos.xfrm.api.generator.FlagSet;

public enum TransformerFlags {
    RECEIVER,
    IN_PLACE;

    public static FlagSet<TransformerFlags> from(boolean isReceiverTransformer, IBufferProperties buffer) {
        final FlagSet<TransformerFlags> flags = new FlagSet<>(TransformerFlags.class);
        if (isReceiverTransformer) {
            flags.add(RECEIVER);
        }
        if (buffer.isInPlace()) {
            flags.add(IN_PLACE);
        }
        return flags;
    }
}
