/*
 * Declares a getter and setter pair for an integer entity id.
 */
package com.valnetia.catcompanions.client.render;

public interface CatRenderStateAccess {
	int catcompanions$getEntityId();
	void catcompanions$setEntityId(int entityId);
}
