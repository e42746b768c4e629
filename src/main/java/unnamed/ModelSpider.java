package unnamed;

/**
 * Spider model: head, neck and body lie along Z, with four legs on each side, all pivoting at
 * height 15.
 */
public class ModelSpider extends ModelBase {

	public ModelRenderer head;
	public ModelRenderer neck;
	public ModelRenderer body;
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	public ModelRenderer leg5;
	public ModelRenderer leg6;
	public ModelRenderer leg7;
	public ModelRenderer leg8;

	public ModelSpider() {
		float scale = 0.0F;
		int yOffset = 15;
		this.head = new ModelRenderer(this, 32, 4);
		this.head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, scale);
		this.head.setRotationPoint(0.0F, yOffset, -3.0F);
		this.neck = new ModelRenderer(this, 0, 0);
		this.neck.addBox(-3.0F, -3.0F, -3.0F, 6, 6, 6, scale);
		this.neck.setRotationPoint(0.0F, yOffset, 0.0F);
		this.body = new ModelRenderer(this, 0, 12);
		this.body.addBox(-5.0F, -4.0F, -6.0F, 10, 8, 12, scale);
		this.body.setRotationPoint(0.0F, yOffset, 9.0F);
		this.leg1 = new ModelRenderer(this, 18, 0);
		// Left legs reach from x=-15 to 1 about their pivot; right legs mirror this from -1 to 15.
		this.leg1.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		// Leg pairs sit at z=2, 1, 0 and -1, the last nearest the head.
		this.leg1.setRotationPoint(-4.0F, yOffset, 2.0F);
		this.leg2 = new ModelRenderer(this, 18, 0);
		this.leg2.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		this.leg2.setRotationPoint(4.0F, yOffset, 2.0F);
		this.leg3 = new ModelRenderer(this, 18, 0);
		this.leg3.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		this.leg3.setRotationPoint(-4.0F, yOffset, 1.0F);
		this.leg4 = new ModelRenderer(this, 18, 0);
		this.leg4.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		this.leg4.setRotationPoint(4.0F, yOffset, 1.0F);
		this.leg5 = new ModelRenderer(this, 18, 0);
		this.leg5.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		this.leg5.setRotationPoint(-4.0F, yOffset, 0.0F);
		this.leg6 = new ModelRenderer(this, 18, 0);
		this.leg6.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		this.leg6.setRotationPoint(4.0F, yOffset, 0.0F);
		this.leg7 = new ModelRenderer(this, 18, 0);
		this.leg7.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		this.leg7.setRotationPoint(-4.0F, yOffset, -1.0F);
		this.leg8 = new ModelRenderer(this, 18, 0);
		this.leg8.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, scale);
		this.leg8.setRotationPoint(4.0F, yOffset, -1.0F);
	}

	@Override
    public void render(Entity entity, float swing, float swingAmount, float bobAmount, float prevHeadRotation, float headRotation, float angleDelta) {
		// Angles must be set before any part is drawn.
		this.setRotationAngles(swing, swingAmount, bobAmount, prevHeadRotation, headRotation, angleDelta, entity);
		this.head.render(angleDelta);
		this.neck.render(angleDelta);
		this.body.render(angleDelta);
		this.leg1.render(angleDelta);
		this.leg2.render(angleDelta);
		this.leg3.render(angleDelta);
		this.leg4.render(angleDelta);
		this.leg5.render(angleDelta);
		this.leg6.render(angleDelta);
		this.leg7.render(angleDelta);
		this.leg8.render(angleDelta);
	}

	@Override
    public void setRotationAngles(float swing, float swingAmount, float bobAmount, float prevHeadRotation, float headRotation, float angleDelta, Entity entity) {
		// Degrees to radians: 57.295776 is 180/pi, so 90 gives about 1.571.
		this.head.rotateAngleY = prevHeadRotation / 57.295776F;
		this.head.rotateAngleX = headRotation / 57.295776F;
		// A pi/4 tilt; the two middle pairs use 0.74 of it, about 33 degrees.
		float legRotationOffset = 0.7853982F;
		this.leg1.rotateAngleZ = -legRotationOffset;
		this.leg2.rotateAngleZ = legRotationOffset;
		this.leg3.rotateAngleZ = -legRotationOffset * 0.74F;
		this.leg4.rotateAngleZ = legRotationOffset * 0.74F;
		this.leg5.rotateAngleZ = -legRotationOffset * 0.74F;
		this.leg6.rotateAngleZ = legRotationOffset * 0.74F;
		this.leg7.rotateAngleZ = -legRotationOffset;
		this.leg8.rotateAngleZ = legRotationOffset;
		float legRotationOffsetY = -0.0F;
		// A pi/8 splay: outer pairs turn 45 degrees, inner pairs 22.5; pair 5/6 turns opposite to
		// pair 3/4.
		float legRotation = 0.3926991F;
		this.leg1.rotateAngleY = legRotation * 2.0F + legRotationOffsetY;
		this.leg2.rotateAngleY = -legRotation * 2.0F - legRotationOffsetY;
		this.leg3.rotateAngleY = legRotation * 1.0F + legRotationOffsetY;
		this.leg4.rotateAngleY = -legRotation * 1.0F - legRotationOffsetY;
		this.leg5.rotateAngleY = -legRotation * 1.0F + legRotationOffsetY;
		this.leg6.rotateAngleY = legRotation * 1.0F - legRotationOffsetY;
		this.leg7.rotateAngleY = -legRotation * 2.0F + legRotationOffsetY;
		this.leg8.rotateAngleY = legRotation * 2.0F - legRotationOffsetY;
		// Swing runs at twice the lift frequency; phases 0, pi, pi/2 and 3pi/2 keep the four pairs
		// a quarter cycle apart. The peak is 0.4 rad times swingAmount.
		float leg1Y = -(MathHelper.cos(swing * 0.6662F * 2.0F + 0.0F) * 0.4F) * swingAmount;
		float leg2Y = -(MathHelper.cos(swing * 0.6662F * 2.0F + (float)Math.PI) * 0.4F) * swingAmount;
		float leg3Y = -(MathHelper.cos(swing * 0.6662F * 2.0F + (float)Math.PI / 2F) * 0.4F) * swingAmount;
		float leg4Y = -(MathHelper.cos(swing * 0.6662F * 2.0F + 4.712389F) * 0.4F) * swingAmount;
		// abs makes the lift one-sided, so legs rise but never dip.
		float leg1Z = Math.abs(MathHelper.sin(swing * 0.6662F + 0.0F) * 0.4F) * swingAmount;
		float leg2Z = Math.abs(MathHelper.sin(swing * 0.6662F + (float)Math.PI) * 0.4F) * swingAmount;
		float leg3Z = Math.abs(MathHelper.sin(swing * 0.6662F + (float)Math.PI / 2F) * 0.4F) * swingAmount;
		float leg4Z = Math.abs(MathHelper.sin(swing * 0.6662F + 4.712389F) * 0.4F) * swingAmount;
		this.leg1.rotateAngleY += leg1Y;
		// Each right leg takes the negated value, mirroring its left partner.
		this.leg2.rotateAngleY += -leg1Y;
		this.leg3.rotateAngleY += leg2Y;
		this.leg4.rotateAngleY += -leg2Y;
		this.leg5.rotateAngleY += leg3Y;
		this.leg6.rotateAngleY += -leg3Y;
		this.leg7.rotateAngleY += leg4Y;
		this.leg8.rotateAngleY += -leg4Y;
		this.leg1.rotateAngleZ += leg1Z;
		this.leg2.rotateAngleZ += -leg1Z;
		this.leg3.rotateAngleZ += leg2Z;
		this.leg4.rotateAngleZ += -leg2Z;
		this.leg5.rotateAngleZ += leg3Z;
		this.leg6.rotateAngleZ += -leg3Z;
		this.leg7.rotateAngleZ += leg4Z;
		this.leg8.rotateAngleZ += -leg4Z;
	}
}
