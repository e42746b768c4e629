package unnamed;

/**
 * Stand-in for the engine's interface of entities that can be shot in a direction.
 */
public interface IProjectile
{
	void shoot(double velX, double velY, double velZ, float velocity, float deviation);
}
