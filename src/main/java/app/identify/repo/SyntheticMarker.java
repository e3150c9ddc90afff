package app.identify.repo;

/**
 * 合成类，用于访问单例类构造器
 */
public class SyntheticMarker {

}
