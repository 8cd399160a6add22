/* Stand-in for the host tool's configuration model API. */
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import java.util.List;

public interface IDataTransformation {
    String getShortName();

    List<ITransformationTechnology> getTransformerChains();
}
