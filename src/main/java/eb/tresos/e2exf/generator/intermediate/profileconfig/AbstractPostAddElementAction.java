package eb.tresos.e2exf.generator.intermediate.profileconfig;

/**
 * Action run for each element added to a {@link ConfigInitElements} whose name it accepts.
 */
public abstract class AbstractPostAddElementAction {

    public abstract boolean isExecute(String configInitElementName);

    public abstract void doExecute(ConfigInitElement configInitElement);
}
