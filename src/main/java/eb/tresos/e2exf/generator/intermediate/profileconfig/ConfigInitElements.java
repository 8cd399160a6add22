package eb.tresos.e2exf.generator.intermediate.profileconfig;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;

import eb.tresos.e2exf.generator.input.properties.E2EProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * Aggregation of configuration elements and their values. Each added element is handed to every action that
 * accepts its name.
 */
public class ConfigInitElements {
    private final List<AbstractPostAddElementAction> postAddElementActions = new ArrayList<>();

    public void addPostAddElementAction(AbstractPostAddElementAction action) {
        postAddElementActions.add(action);
    }

    /**
     * Adds an element for each property whose value is set, in the ComSpec props or else in the description.
     */
    public void readElementValues(Collection<E2EProperty> properties, IEndToEndTransformationDescription description,
            IEndToEndTransformationISignalProps signalProps, Optional<IEndToEndTransformationComSpecProps> comSpecProps) {
        for (E2EProperty property : properties) {
            property.readValue(description, comSpecProps)
                    .ifPresent(value -> addElement(new ConfigInitElement(property.getName(), new ConfigIntegerValue(value))));
        }
    }

    private void addElement(ConfigInitElement element) {
        for (AbstractPostAddElementAction action : postAddElementActions) {
            if (action.isExecute(element.name)) {
                action.doExecute(element);
            }
        }
    }
}
