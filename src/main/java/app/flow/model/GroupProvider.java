/*
 * Supplies groups as an array of node providers, each giving its nodes.
 */
package app.flow.model;

public interface GroupProvider {

    NodeProvider[] getGroups();
}
