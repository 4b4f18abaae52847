/*
 * A fixed-capacity key/value cache that evicts the entry left untouched the longest. It tracks
 * entries with a LinkedHashMap from key to node plus its own doubly linked list. New and updated
 * entries are appended at the tail, so the list runs from oldest write to newest. get does not
 * reorder the list.
 */
package com.galdelio.library_base.utils;

import java.util.LinkedHashMap;

//最近最少使用容器(核心)（双向链表）
public class LRUCache<K,V> {

    private LinkedHashMap<K, LinkedNode<K,V>> cache = new LinkedHashMap<K, LinkedNode<K,V>>();
    private int capacity; //容量
    public int size = 0;
    private LinkedNode<K,V> tail;//尾部
    private LinkedNode<K,V> head; //头部

    /**
     * head is a sentinel. The node first created as tail stays as an empty node right after head
     * once entries are appended, which is why real entries start at head.next.next.
     */
    public LRUCache(int capacity){
        this.capacity = capacity;
        this.head = new LinkedNode();
        this.tail = new LinkedNode();
        head.next = tail;
        tail.pre = head;
    }

    /**
     * Links node after the current tail and makes it the new tail.
     */
    private void addNode(LinkedNode node){
        if (null!=tail) {
            tail.next = node;
            node.pre = tail;
            node.next = null;
        }
        this.tail = node;
        if (null == head) {
            head = node;
        }
    }

    /**
     * Unlinking the last node moves tail back to its predecessor, so later appends attach in the
     * right place.
     */
    private void removeNode(LinkedNode node){
        LinkedNode pre = node.pre;
        LinkedNode next = node.next;
        if (pre != null) {
            pre.next = next;
        }
        if (next != null) {
            next.pre = pre;
        } else {
            // 移除的是尾部节点，尾部前移
            tail = pre;
        }
    }

    /**
     * Despite the name, the node goes to the tail end, the most recent position.
     */
    private void moveToHead(LinkedNode node){
        this.removeNode(node);
        this.addNode(node);
    }

    public LinkedHashMap<K, LinkedNode<K, V>> getCache() {
        return cache;
    }

    public V get(K key){
        return  (V)cache.get(key).value;
    }

    public void put(K key,V value){
        LinkedNode<K,V> node = cache.get(key);
        if (node != null) {//已存在：更新值并移到链表尾部
            node.value = value;
            this.moveToHead(node);
        }else {
            // With capacity 2 and entries A then B, putting C removes A, the first real node,
            // before appending C.
            if(size >= capacity){//放满了，按照Lru原则，踢掉最久未使用的元素，也就是Head后面空节点之后的元素
                LinkedNode next=head.next.next;
                cache.remove(next.key);
                this.removeNode(next);
                size--;
            }
            node = new LinkedNode<K,V>(key,value);
            cache.put(key, node);
            this.addNode(node);
            size++;
        }
    }


    public void removeAll() {
        // Counts down from size, unlinking the first node after head's empty successor each time.
        for(int i=size;i>0;i--){
            LinkedNode del = head.next.next;
            cache.remove(del.key);
            this.removeNode(del);
            size--;
        }
    }

    //双向链表
    class LinkedNode<K, V> {
        public K key;
        public V value;
        public LinkedNode<K, V> pre;//存放在前面的节点
        public LinkedNode<K, V> next;//存放在后面的节点

        public String toString(){
            return value+"";
        }

        LinkedNode() {
        }

        LinkedNode(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    @Override
    public String toString() {
        return cache+"";
    }
}
