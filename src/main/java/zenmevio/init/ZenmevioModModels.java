/*
 * Supplies the client with the geometry for the mod's custom models. During the layer-definition
 * event, each model class's LAYER_LOCATION is paired with its static createBodyLayer method.
 * Renderers can later bake a ModelPart tree by asking for that location. Each imported model class
 * is registered here exactly once.
 */
package zenmevio.init;

import zenmevio.client.model.ModelDrillplayer;
import zenmevio.client.model.ModelMechamaru;
import zenmevio.client.model.ModelMechamaruhand;
import zenmevio.client.model.ModelMechamaruplayer;
import zenmevio.client.model.ModelMechamarushield;
import zenmevio.client.model.ModelPachinkoBall;
import zenmevio.client.model.ModelblessedSorcerer;
import zenmevio.client.model.Modelblindfold;
import zenmevio.client.model.Modelclone;
import zenmevio.client.model.ModelcursedSorcerer;
import zenmevio.client.model.Modeldisasterflamespillars;
import zenmevio.client.model.Modeldismantlenet;
import zenmevio.client.model.Modeldivergent_fist;
import zenmevio.client.model.Modeldivergent_fistslim;
import zenmevio.client.model.Modeldrill;
import zenmevio.client.model.Modelemberinsect;
import zenmevio.client.model.ModelfallenSorcerer;
import zenmevio.client.model.ModelfallenSorcererCoat;
import zenmevio.client.model.Modelflesharms;
import zenmevio.client.model.Modelgege;
import zenmevio.client.model.ModelgojoCoat;
import zenmevio.client.model.Modelgojofit;
import zenmevio.client.model.Modelgrabarm;
import zenmevio.client.model.Modelgrabarm2;
import zenmevio.client.model.Modelheavyslice;
import zenmevio.client.model.Modelhollowpurplearm;
import zenmevio.client.model.Modeljojobug;
import zenmevio.client.model.Modeljujutsusorcerer;
import zenmevio.client.model.Modelmutuallovesword;
import zenmevio.client.model.Modelnormalarms;
import zenmevio.client.model.Modelpebble;
import zenmevio.client.model.Modelperfectbody;
import zenmevio.client.model.Modelperfectbodyslim;
import zenmevio.client.model.ModelprestigiousSorcerer;
import zenmevio.client.model.Modelreversalredarm;
import zenmevio.client.model.Modelreversalredarmflow;
import zenmevio.client.model.ModelshinjukuShowdownGojo;
import zenmevio.client.model.ModelsorcererKiller;
import zenmevio.client.model.ModelstrongestSorcererUniform;
import zenmevio.client.model.Modelsukunashinjukushowdown;
import zenmevio.client.model.Modelvfxenity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT means this subscriber is only registered on the physical client, so a dedicated
 * server never loads this class or the model classes it names.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenmevioModModels {
	/**
	 * Forge fires this on the mod bus while the game builds its table of layer definitions. That
	 * happens before entity renderers are constructed and bake their models, so every location a
	 * renderer will ask for has to be registered by the end of this method.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a Supplier, not called here; the mesh and texture size it
		// describes are built when the game collects the definitions. The location given here must
		// equal the one a renderer hands to bakeLayer, or the lookup finds nothing.
		event.registerLayerDefinition(Modelgrabarm.LAYER_LOCATION, Modelgrabarm::createBodyLayer);
		event.registerLayerDefinition(Modeljojobug.LAYER_LOCATION, Modeljojobug::createBodyLayer);
		event.registerLayerDefinition(Modelreversalredarm.LAYER_LOCATION, Modelreversalredarm::createBodyLayer);
		// Four Mechamaru models (this one, the shield, the standalone model and the hand) each
		// have their own location. Each needs its own line even though they share a name stem.
		event.registerLayerDefinition(ModelMechamaruplayer.LAYER_LOCATION, ModelMechamaruplayer::createBodyLayer);
		event.registerLayerDefinition(Modeldisasterflamespillars.LAYER_LOCATION,
				Modeldisasterflamespillars::createBodyLayer);
		event.registerLayerDefinition(ModelfallenSorcerer.LAYER_LOCATION, ModelfallenSorcerer::createBodyLayer);
		event.registerLayerDefinition(Modelclone.LAYER_LOCATION, Modelclone::createBodyLayer);
		event.registerLayerDefinition(ModelMechamarushield.LAYER_LOCATION, ModelMechamarushield::createBodyLayer);
		event.registerLayerDefinition(Modelpebble.LAYER_LOCATION, Modelpebble::createBodyLayer);
		// divergent_fist and divergent_fistslim, like perfectbody and perfectbodyslim, are
		// separate classes with separate locations. A renderer that chooses between the two needs
		// both registered.
		event.registerLayerDefinition(Modeldivergent_fist.LAYER_LOCATION, Modeldivergent_fist::createBodyLayer);
		event.registerLayerDefinition(ModelgojoCoat.LAYER_LOCATION, ModelgojoCoat::createBodyLayer);
		event.registerLayerDefinition(ModelfallenSorcererCoat.LAYER_LOCATION, ModelfallenSorcererCoat::createBodyLayer);
		event.registerLayerDefinition(Modelperfectbodyslim.LAYER_LOCATION, Modelperfectbodyslim::createBodyLayer);
		event.registerLayerDefinition(Modelheavyslice.LAYER_LOCATION, Modelheavyslice::createBodyLayer);
		event.registerLayerDefinition(Modelhollowpurplearm.LAYER_LOCATION, Modelhollowpurplearm::createBodyLayer);
		event.registerLayerDefinition(Modelblindfold.LAYER_LOCATION, Modelblindfold::createBodyLayer);
		event.registerLayerDefinition(ModelPachinkoBall.LAYER_LOCATION, ModelPachinkoBall::createBodyLayer);
		event.registerLayerDefinition(Modeljujutsusorcerer.LAYER_LOCATION, Modeljujutsusorcerer::createBodyLayer);
		event.registerLayerDefinition(ModelsorcererKiller.LAYER_LOCATION, ModelsorcererKiller::createBodyLayer);
		event.registerLayerDefinition(ModelDrillplayer.LAYER_LOCATION, ModelDrillplayer::createBodyLayer);
		event.registerLayerDefinition(Modelflesharms.LAYER_LOCATION, Modelflesharms::createBodyLayer);
		event.registerLayerDefinition(Modelsukunashinjukushowdown.LAYER_LOCATION,
				Modelsukunashinjukushowdown::createBodyLayer);
		event.registerLayerDefinition(ModelMechamaru.LAYER_LOCATION, ModelMechamaru::createBodyLayer);
		event.registerLayerDefinition(Modelgege.LAYER_LOCATION, Modelgege::createBodyLayer);
		event.registerLayerDefinition(ModelstrongestSorcererUniform.LAYER_LOCATION,
				ModelstrongestSorcererUniform::createBodyLayer);
		event.registerLayerDefinition(Modelvfxenity.LAYER_LOCATION, Modelvfxenity::createBodyLayer);
		event.registerLayerDefinition(ModelblessedSorcerer.LAYER_LOCATION, ModelblessedSorcerer::createBodyLayer);
		// Modelgrabarm2 is registered independently of Modelgrabarm above; sharing a class name
		// prefix does not mean sharing a layer.
		event.registerLayerDefinition(Modelgrabarm2.LAYER_LOCATION, Modelgrabarm2::createBodyLayer);
		event.registerLayerDefinition(ModelprestigiousSorcerer.LAYER_LOCATION,
				ModelprestigiousSorcerer::createBodyLayer);
		event.registerLayerDefinition(Modelemberinsect.LAYER_LOCATION, Modelemberinsect::createBodyLayer);
		event.registerLayerDefinition(Modelmutuallovesword.LAYER_LOCATION, Modelmutuallovesword::createBodyLayer);
		// Modelreversalredarmflow likewise gets its own entry, apart from Modelreversalredarm,
		// because each class carries its own location.
		event.registerLayerDefinition(Modelreversalredarmflow.LAYER_LOCATION, Modelreversalredarmflow::createBodyLayer);
		event.registerLayerDefinition(Modeldismantlenet.LAYER_LOCATION, Modeldismantlenet::createBodyLayer);
		event.registerLayerDefinition(ModelcursedSorcerer.LAYER_LOCATION, ModelcursedSorcerer::createBodyLayer);
		event.registerLayerDefinition(Modeldivergent_fistslim.LAYER_LOCATION, Modeldivergent_fistslim::createBodyLayer);
		event.registerLayerDefinition(Modelgojofit.LAYER_LOCATION, Modelgojofit::createBodyLayer);
		event.registerLayerDefinition(ModelshinjukuShowdownGojo.LAYER_LOCATION,
				ModelshinjukuShowdownGojo::createBodyLayer);
		event.registerLayerDefinition(ModelMechamaruhand.LAYER_LOCATION, ModelMechamaruhand::createBodyLayer);
		event.registerLayerDefinition(Modelnormalarms.LAYER_LOCATION, Modelnormalarms::createBodyLayer);
		event.registerLayerDefinition(Modelperfectbody.LAYER_LOCATION, Modelperfectbody::createBodyLayer);
		// A model class added without a line here still compiles, but the first renderer that
		// bakes its location throws, because no definition exists for it. Adding a model therefore
		// means adding its import and one call in this method.
		event.registerLayerDefinition(Modeldrill.LAYER_LOCATION, Modeldrill::createBodyLayer);
	}
}
