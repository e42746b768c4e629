/*
 * Builds and draws an eight-part box model made of a head, snout, jaw, body, two legs and two
 * arms. render first calls setRotationAngles to pose the parts from the angles passed in. It then
 * draws every part at full size, or, for a child, uses a separate transform for the head group and
 * a half-scale transform for the body group.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class CreatureModel extends ModelBase {
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftLeg;
	public ModelRenderer rightLeg;
	public ModelRenderer leftArm;
	public ModelRenderer rightArm;
	public ModelRenderer snout;
	public ModelRenderer jaw;

	public CreatureModel() {
		// Parts are placed relative to a base height of 16, so the head, snout and jaw pivot at
		// 15, the arms at 13 and the legs at 19.
		final int baseY = 16;
		head = new ModelRenderer(this, 0, 0);
		head.addBox(-2f, -6f, -2f, 4, 6, 3, 0f);
		head.setRotationPoint(0f, -1 + baseY, -4f);
		// Snout and jaw share the head's pivot point, so copying the head's angles onto them in
		// setRotationAngles turns all three as one head.
		snout = new ModelRenderer(this, 14, 0);
		snout.addBox(-2f, -4f, -4f, 4, 2, 2, 0f);
		snout.setRotationPoint(0f, -1 + baseY, -4f);
		jaw = new ModelRenderer(this, 14, 4);
		jaw.addBox(-1f, -2f, -3f, 2, 2, 2, 0f);
		jaw.setRotationPoint(0f, -1 + baseY, -4f);
		body = new ModelRenderer(this, 0, 9);
		body.addBox(-3f, -4f, -3f, 6, 8, 6, 0f);
		body.setRotationPoint(0f, baseY, 0f);
		leftLeg = new ModelRenderer(this, 26, 0);
		leftLeg.addBox(-1f, 0f, -3f, 3, 5, 3);
		leftLeg.setRotationPoint(-2f, 3 + baseY, 1f);
		rightLeg = new ModelRenderer(this, 26, 0);
		rightLeg.addBox(-1f, 0f, -3f, 3, 5, 3);
		rightLeg.setRotationPoint(1f, 3 + baseY, 1f);
		leftArm = new ModelRenderer(this, 24, 13);
		leftArm.addBox(0f, 0f, -3f, 1, 4, 6);
		leftArm.setRotationPoint(-4f, -3 + baseY, 0f);
		rightArm = new ModelRenderer(this, 24, 13);
		rightArm.addBox(-1f, 0f, -3f, 1, 4, 6);
		rightArm.setRotationPoint(4f, -3 + baseY, 0f);
	}

	@Override
	public void render(final Entity entity, final float delta, final float limbAng, final float limbAngMag,
	final float rotHead, final float rotPitch, final float sizeScale) {
		setRotationAngles(delta, limbAng, limbAngMag, rotHead, rotPitch, sizeScale, entity);
		if (isChild) {
			// The child path draws the head parts at full size, moved 5 units down and 2 forward.
			// The body and limbs are scaled to 1/2 and shifted 24 units down. Each push/pop pair
			// keeps its transform from leaking into the other group or into later rendering.
			final float childScale = 2f;
			GL11.glPushMatrix();
			GL11.glTranslatef(0f, 5f * sizeScale, 2f * sizeScale);
			head.render(sizeScale);
			snout.render(sizeScale);
			jaw.render(sizeScale);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(1 / childScale, 1 / childScale, 1 / childScale);
			GL11.glTranslatef(0f, 24f * sizeScale, 0f);
			body.render(sizeScale);
			leftLeg.render(sizeScale);
			rightLeg.render(sizeScale);
			leftArm.render(sizeScale);
			rightArm.render(sizeScale);
			GL11.glPopMatrix();
		} else {
			head.render(sizeScale);
			snout.render(sizeScale);
			jaw.render(sizeScale);
			body.render(sizeScale);
			leftLeg.render(sizeScale);
			rightLeg.render(sizeScale);
			leftArm.render(sizeScale);
			rightArm.render(sizeScale);
		}
	}

	@Override
	public void setRotationAngles(final float delta, final float limbAng, final float limbAngMag,
	final float rotHead, final float rotPitch, final float scale, final Entity entity) {
		// Head angles arrive in degrees, and dividing by about 57.3 degrees per radian converts
		// them; for example, 90 becomes about 1.571.
		head.rotateAngleX = rotPitch / 57.295776f;
		head.rotateAngleY = rotHead / 57.295776f;
		snout.rotateAngleX = head.rotateAngleX;
		snout.rotateAngleY = head.rotateAngleY;
		jaw.rotateAngleX = head.rotateAngleX;
		jaw.rotateAngleY = head.rotateAngleY;
		// A quarter turn (pi/2) tips the body box so it lies along the horizontal axis.
		body.rotateAngleX = 1.5707964f;
		leftLeg.rotateAngleX = MathHelper.cos(delta * 0.6662f) * 1.4f * limbAng;
		// Adding pi puts the right leg half a cycle behind the left, so when one swings forward by
		// up to 1.4 times limbAng the other swings back.
		rightLeg.rotateAngleX = MathHelper.cos(delta * 0.6662f + 3.1415927f) * 1.4f * limbAng;
		// The arms rotate about Z by the same amount in opposite directions.
		leftArm.rotateAngleZ = limbAngMag;
		rightArm.rotateAngleZ = -limbAngMag;
	}
}
