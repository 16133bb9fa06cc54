// Stand-in for the mediation SDK's revenue listener the shrunk build hands to the ILRD providers.
package ni;

public interface a_2 {
}
