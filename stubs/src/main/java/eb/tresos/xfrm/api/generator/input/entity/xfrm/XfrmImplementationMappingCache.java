/* Stand-in for the XFRM framework API: one XfrmImplementationMapping as read from the configuration. */
package eb.tresos.xfrm.api.generator.input.entity.xfrm;

import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;

import eb.tresos.xfrm.api.generator.input.entity.DatabaseReference;

import java.util.Optional;

public class XfrmImplementationMappingCache {
    private final String name;
    private final DatabaseReference<IBswModuleEntry> transformerRef;
    private final DatabaseReference<IBswModuleEntry> invTransformerRef;
    private final DatabaseReference<ITransformationTechnology> transformationTechnologyRef;
    private final IDataTransformation dataTransformation;
    private final XfrmSignalCache signal;

    public XfrmImplementationMappingCache(String name, DatabaseReference<IBswModuleEntry> transformerRef,
            DatabaseReference<IBswModuleEntry> invTransformerRef, DatabaseReference<ITransformationTechnology> transformationTechnologyRef,
            IDataTransformation dataTransformation, XfrmSignalCache signal) {
        this.name = name;
        this.transformerRef = transformerRef;
        this.invTransformerRef = invTransformerRef;
        this.transformationTechnologyRef = transformationTechnologyRef;
        this.dataTransformation = dataTransformation;
        this.signal = signal;
    }

    public String getName() {
        return name;
    }

    public Optional<DatabaseReference<IBswModuleEntry>> getXfrmTransformerBswModuleEntryRef() {
        return Optional.ofNullable(transformerRef);
    }

    public Optional<DatabaseReference<IBswModuleEntry>> getXfrmInvTransformerBswModuleEntryRef() {
        return Optional.ofNullable(invTransformerRef);
    }

    public Optional<DatabaseReference<ITransformationTechnology>> getXfrmTransformationTechnologyRef() {
        return Optional.ofNullable(transformationTechnologyRef);
    }

    public IDataTransformation getDataTransformation() {
        return dataTransformation;
    }

    public Optional<XfrmSignalCache> getXfrmSignal() {
        return Optional.ofNullable(signal);
    }
}
