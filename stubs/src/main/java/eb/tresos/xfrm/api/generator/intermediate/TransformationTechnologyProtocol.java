/* Stand-in for the XFRM framework API: the serializer protocols. */
package eb.tresos.xfrm.api.generator.intermediate;

public enum TransformationTechnologyProtocol {
    SOMEIP,
    COM_BASED
}
