package unnamed;

/**
 * Holds four strings set in the constructor. The fields stay public and writable.
 */
public class TRP_84546378727777841496043496
{
  public String first;
  public String second;
  public String third;
  public String fourth;

  public TRP_84546378727777841496043496(String first, String second, String third, String fourth)
  {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
